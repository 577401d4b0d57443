/*
 * Binds a layout whose only view is a root LinearLayout and that observes no data, so its binding
 * cycle just tracks a dirty flag and clears it. The constructor maps the single view, clears its
 * tag and marks everything dirty. setVariable routes id 7 to an empty setter, and executeBindings
 * resets the flags without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.account_suspended.AccountSuspendedViewModel;

public class AccountSuspendedBinding2 extends AccountSuspendedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public AccountSuspendedBinding2(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings collects one slot, the root view, with no includes and no lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AccountSuspendedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is accepted but setAccountSuspended ignores the value, so setting it still returns true
        // with no effect.
        if (7 == variableId) {
            setAccountSuspended((AccountSuspendedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountSuspended(@Nullable AccountSuspendedViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and reset under the lock, so a change made during this pass sets bits
        // again for the next one; no view depends on them here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
