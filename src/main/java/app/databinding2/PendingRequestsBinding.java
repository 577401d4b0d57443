/*
 * Binds the pending-requests screen: a root LinearLayout holds a toolbar_transparent include and a
 * list_general include, and this binding forwards the lifecycle owner, invalidation and execution
 * to both. It binds no expressions of its own, so its dirty flags feed only hasPendingBindings and
 * are cleared on each pass. setVariable accepts id 7 and hands it to setViewModel.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsViewModel;

public class PendingRequestsBinding extends PendingRequestsBindingBase {

    /**
     * Both includes sit inside view 0; the toolbar binding goes to slot 1 and the list binding to
     * slot 2 of the 3-entry array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "list_general"}, new int[]{1, 2}, new int[]{com.brisatra.direxiona_instructor.R.layout.toolbar_transparent, com.brisatra.direxiona_instructor.R.layout.list_general});
        sViewsWithIds = null;
    }


    public PendingRequestsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PendingRequestsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is passed before the toolbar to match the base constructor. The two local
        // fields are mapped by onFieldChange as 0 for the list and 1 for the toolbar.
        super(bindingComponent, root, 2
                , (app.databinding2.LoadableListBinding) bindings[2]
                , (app.databinding2.ToolbarTransparentBinding) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their LiveData observations follow this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 7 returns false.
        if (7 == variableId) {
            setViewModel((PendingRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PendingRequestsViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the list and 1 is the toolbar; any other id returns false.
            case 0 :
                return onChangeList((app.databinding2.LoadableListBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((app.databinding2.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(app.databinding2.LoadableListBinding List, int fieldId) {
        // Only a BR._all change dirties a bit here: 0x1 for the list, while the toolbar's handler
        // uses 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding2.ToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because both includes are rebound on every
            // pass.
            mDirtyFlags = 0;
        }
        // The toolbar is executed before the list.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(list);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then the toolbar, then the list.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any earlier bits and lies outside the 0x1 and 0x2 the includes use;
                // any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        list.invalidateAll();
        requestRebind();
    }

}
