/*
 * Abstract binding for the forgot-password screen that exposes its input field, included toolbar
 * binding, spinner and spinner arrow as public fields, and holds the view model for subclasses.
 * The constructor takes already-resolved views from a subclass and only stores them, plus it
 * registers the toolbar as a child binding.
 */
package app.databinding2;

public abstract class ForgotPasswordBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.EditText etInput;
    protected com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordViewModel mViewModel;
    public final app.databinding2.ToolbarTransparentBinding toolbarBinding;
    public final android.widget.ImageView ivSpinnerArrow;
    public final android.widget.Spinner spinnerCountryCode;

    protected ForgotPasswordBinding(Object bindingComponent
            , android.view.View root
            , int localFieldCount
            , android.widget.EditText etInput
            , app.databinding2.ToolbarTransparentBinding toolbarBinding
            , android.widget.ImageView ivSpinnerArrow
            , android.widget.Spinner spinnerCountryCode
            ) {
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.toolbarBinding = toolbarBinding;
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding, so both are refreshed together.
        setContainedBinding(toolbarBinding);
        this.ivSpinnerArrow = ivSpinnerArrow;
        this.spinnerCountryCode = spinnerCountryCode;
    }
    public abstract void setViewModel(com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordViewModel viewModel);
}
