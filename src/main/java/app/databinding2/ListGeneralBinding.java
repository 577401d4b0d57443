/*
 * Wraps one included list_general layout, a loadable list binding, in a root LinearLayout and
 * passes every binding pass and the lifecycle owner on to it. Its own dirty-flag word serves only
 * hasPendingBindings: executeBindings clears it and always rebinds the include. setVariable
 * accepts only the variable id 7.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.BR;

public class ListGeneralBinding extends ListBinding {

    /**
     * The include sits in view 0, and its binding takes index 1 of the 2-entry array built by
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"list_general"}, new int[]{1}, new int[]{com.brisatra.direxiona_instructor.R.layout.list_general});
        sViewsWithIds = null;
    }


    public ListGeneralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListGeneralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange handles as the list include under case 0.
        super(bindingComponent, root, 1
                , (app.databinding2.LoadableListBinding) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 and invalidates the include, so the first pass rebinds both.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listGeneralInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable accepted; every other id returns false.
        if (7 == variableId) {
            setViewModel((app.ui.messages.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.messages.MessagesViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((app.databinding2.LoadableListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(app.databinding2.LoadableListBinding List, int fieldId) {
        // Only a BR._all notification marks bit 0x1; single-property changes in the list binding
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the include is rebound
            // unconditionally below.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(listGeneralInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone also counts as pending for this binding.
        if (listGeneralInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag word and also invalidates the include, so both are rebound on
                // the scheduled pass.
                mDirtyFlags = 0x4L;
        }
        listGeneralInclude.invalidateAll();
        requestRebind();
    }

}
