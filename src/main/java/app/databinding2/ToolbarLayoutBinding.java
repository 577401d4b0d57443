/*
 * Concrete toolbar binding: it locates the back button, title and action icon by resource id and
 * uses the Toolbar itself as slot 0. It has no data-bound values, so executeBindings only clears
 * the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.R;

public class ToolbarLayoutBinding extends ToolbarBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    static {
        sIncludes = null;
        // Resource ids map to slots 1 to 3; mapBindings is given 4 slots so the root fits in slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_action, 3);
    };

    public ToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow those slots: slot 1 back button, slot 3 action icon, slot 0 toolbar,
        // slot 2 title.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (Toolbar) bindings[0]
                , (TextView) bindings[2]
        );
        // Every bit is set until invalidateAll replaces them with 0x1 at the end of construction.
        this.mDirtyFlags = -1;

        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it stays set until the next executeBindings, and until
                // then hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
