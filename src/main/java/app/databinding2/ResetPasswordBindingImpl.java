/*
 * Concrete binding for the reset-password screen. It captures the password field, submit button,
 * visibility toggle and included transparent toolbar, and routes text changes to the view model's
 * setPassword and submit clicks to its submit. invalidateAll requests a full pass, in which
 * executeBindings attaches both listeners, and every pass also runs the toolbar binding. The
 * callbacks read the view model when events fire, so it is never bound into views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;

public class ResetPasswordBindingImpl extends AbstractResetPasswordBinding implements app.listeners.TextChangedListener.TextChangedCallback, app.listeners.ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included under root slot 0 and lands in slot 3; the array holds
        // all 5 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"},
            new int[] {3}, new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // The password toggle is found by id into slot 4, while the field and the submit button
        // come from tags in slots 1 and 2.
        sViewsWithIds.put(R.id.tv_password_toggle, 4);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.Button submitButton;
    private final android.view.View.OnClickListener clickListener;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged textWatcher;

    public ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (app.databinding2.ToolbarTransparentBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.input.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.textWatcher = new app.listeners.TextChangedListener(this, 1);
        // The source ids 1 and 2 are handed back to the callbacks, which do not use them.
        this.clickListener = new app.listeners.ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings acts on, so it alone triggers listener
                // attachment.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending while the included toolbar binding has work of its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is recognised; other ids return false and leave the binding unchanged.
        if (7 == variableId) {
            setViewModel((com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; it only keeps the binding pending until
            // the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding2.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding2.ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar binding sets bit 0x1 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar follows the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Of the on-text-changed arguments (text, start, before, count), only the current text
        // reaches the view model; with no view model the change is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setPassword(callbackArg_0);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A submit click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.submit()
            viewModel.submit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setViewModel alone the mask is 0x2, and 0x2 & 0x4 is 0, so the listeners are not
        // reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher sits in the on-text-changed slot, so every edit reports the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, this.textWatcher, null, null);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        // The toolbar binding runs on each pass regardless of this binding's mask.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
