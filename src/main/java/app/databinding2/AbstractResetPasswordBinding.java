/*
 * Base binding for the reset-password screen: it exposes the password field, the visibility toggle
 * text and an included transparent toolbar binding, and a subclass implements setViewModel to
 * supply the view model.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordViewModel;

public abstract class AbstractResetPasswordBinding extends ViewDataBinding {
    public final EditText input;
    protected ResetPasswordViewModel viewModel;
    public final ToolbarTransparentBinding toolbar;
    public final TextView passwordToggle;

    protected AbstractResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           EditText input, ToolbarTransparentBinding toolbar, TextView passwordToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.toolbar = toolbar;
        // Registered as contained so the toolbar binding's rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.passwordToggle = passwordToggle;
    }

    public abstract void setViewModel(ResetPasswordViewModel viewModel);

}
