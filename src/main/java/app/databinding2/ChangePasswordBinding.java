/*
 * Declares the fields a change-password binding exposes: two password inputs, an included
 * transparent toolbar, and the view model a concrete subclass sets through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final com.google.android.material.textfield.TextInputEditText firstPasswordInput;
    public final com.google.android.material.textfield.TextInputEditText secondPasswordInput;
    public final ToolbarTransparentBinding toolbarInclude;
    protected ChangePasswordViewModel presenter;
    
    protected ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
    , com.google.android.material.textfield.TextInputEditText firstPasswordInput
    , com.google.android.material.textfield.TextInputEditText secondPasswordInput
    , ToolbarTransparentBinding toolbarInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstPasswordInput = firstPasswordInput;
        this.secondPasswordInput = secondPasswordInput;
        this.toolbarInclude = toolbarInclude;
        // Registering the include as contained makes this binding its container, so rebind
        // requests from the include are routed through this binding.
        setContainedBinding(toolbarInclude);
    }
    
    
    /**
     * A subclass is expected to store the value in presenter, the field named like this parameter.
     */
    public abstract void setViewModel(ChangePasswordViewModel presenter);
}
