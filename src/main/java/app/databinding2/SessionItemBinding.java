/*
 * Binds a session item layout (a root LinearLayout, a title and a divider) that observes no data,
 * so its cycle just tracks and clears a dirty flag. The constructor maps three slots, hands them
 * to SessionContentBinding, clears the root's tag and invalidates. setVariable accepts only id 4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.SessionContent;

public class SessionItemBinding extends SessionContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are found by view id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2, so a pending
     * state is reported before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SessionItemBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 0 is the root LinearLayout used as llContent.
        super(bindingComponent, root, 0, (View) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        // Clears the tag that mapBindings used to find the root.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @CallSuper
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because no fields are observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is accepted, but setSessionContent stores nothing, so the value has no effect.
        if (4 == variableId) {
            setSessionContent((SessionContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionContent(@Nullable SessionContent Content) {
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock; no view reads them, so a pass changes nothing
        // on screen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
