/*
 * Binds a layout with one mapped view, its root LinearLayout, and one view model variable that no
 * binding expression reads. Dirty flags are still tracked. Construction and invalidateAll set the
 * catch-all bit, and executeBindings only clears the flags, so no view is ever updated from data.
 */
package app.databinding2;

import android.view.View;

public class AccountPendingBinding extends AccountPendingBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final android.util.SparseIntArray SPARSE_VIEW_IDS = null;
    // views
    private final android.widget.LinearLayout layoutRoot;

    public AccountPendingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a one-element array. With no includes and no id table,
        // only the tagged root lands at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, NO_INCLUDES, SPARSE_VIEW_IDS));
    }
    private AccountPendingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        // setRootTag then tags the root with this binding instead.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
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
                // Assigning rather than OR-ing replaces the initial all-ones value with just 0x2,
                // the catch-all bit. hasPendingBindings then reports true until executeBindings
                // resets the flags to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted. Any other id returns false, telling the caller
        // that this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingViewModel accountPending) {
        // the layout binds nothing from this variable, so it is not stored
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountPending
        flag 1 (0x2L): null
    flag mapping end*/
}
