/*
 * Abstract binding that holds a change-email screen's email input, its included toolbar binding
 * and a ChangeEmailViewModel set through the abstract setViewModel. The constructor only stores
 * the views and registers the toolbar include.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ChangeEmailBinding extends ViewDataBinding

{

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final ToolbarTransparentBinding toolbar;

    protected ChangeEmailViewModel viewModel;


    protected ChangeEmailBinding(Object _bindingComponent, View _root,

                                 int _localFieldCount, TextInputEditText etEmail,

                                 ToolbarTransparentBinding toolbar) {

        super(_bindingComponent, _root, _localFieldCount);

        this.etEmail = etEmail;

        this.toolbar = toolbar;
        // As a contained binding, the toolbar sends its rebind requests through this binding.
        setContainedBinding(this.toolbar);

    }

    public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

}
