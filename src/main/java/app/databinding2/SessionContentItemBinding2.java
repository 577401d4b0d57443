/*
 * Shows a session content's title in a list item and exposes its checkbox, divider and container
 * to the superclass. The constructor splits the mapped views between the superclass and the local
 * title field, then calls invalidateAll so the first binding pass writes the title.
 * setSessionContent stores the item, sets bit 0x1 and requests a rebind. executeBindings takes a
 * snapshot of the dirty bits and clears them, then rewrites the text when bit 0x1 or 0x4 is set.
 * The position variable is accepted but not used.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.SessionContent;
import com.brisatra.direxiona_instructor.widget.SmoothCheckBox;

public class SessionContentItemBinding2 extends SessionContentItemBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox and divider ids map to fixed slots 2 and 3.
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.checkbox, 2);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.divider, 3);
    }
    // views
    private final TextView title;
    // dirty flag
    private  long mDirtyFlags = -1;
    public SessionContentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the container, 1 the title, and 2 and 3 the id-mapped checkbox and
        // divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SessionContentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmoothCheckBox) bindings[2]
                , (View) bindings[3]
                , (LinearLayout) bindings[0]
                );
        this.title = (TextView) bindings[1];
        // Clears the binding tags that mapBindings used to find these views.
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules a pass that reads the
        // title view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only ids 4 and 6 are accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (4 == variableId) {
            setSessionContent((SessionContent) variable);
        }
        else if (6 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setSessionContent(SessionContent SessionContent) {
        this.sessionContent = SessionContent;
        // The same lock guards the snapshot-and-clear in executeBindings, so a set that lands
        // during a pass leaves its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // the position is not used by this layout's bindings
    @Override
    public void setPosition(Integer Position) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sessionContentTitle = null;
        SessionContent sessionContent = this.sessionContent;

        // 0x5 combines 0x1 (content set) and 0x4 (invalidateAll). For example, after only
        // setSessionContent the flags are 0x1, and 0x1 & 0x5 = 0x1, so the title is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // sessionContent != null
            boolean sessionContentJavaLangObjectNull = (sessionContent) != (null);
            // With no content the title stays null, and null is what reaches the text view.
            if (sessionContentJavaLangObjectNull) {
                sessionContentTitle = sessionContent.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sessionContentTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left from a set or an invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the pending bits afterwards are exactly 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
