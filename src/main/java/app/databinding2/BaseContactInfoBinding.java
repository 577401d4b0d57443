/*
 * Declares the views of a contact-info screen as public final fields that a concrete subclass
 * fills from its mapped binding array. The toolbar is itself a binding for an included layout, so
 * it is registered as a contained binding when assigned. setViewModel is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info.ContactInfoViewModel;

public abstract class BaseContactInfoBinding extends ViewDataBinding {
    public final ToolbarTransparentBinding toolbar;
    public final LinearLayout guestLayout;
    public final TextView emailView;
    public final TextView loginView;
    public final TextView phoneView;
    public final Button signUpButton;

    protected BaseContactInfoBinding(Object bindingComponent, View root, int localFieldCount, ToolbarTransparentBinding Toolbar, LinearLayout guestLayout, TextView emailView, TextView loginView, TextView phoneView, Button signUpButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = Toolbar;
        // Makes this binding the toolbar's container. It takes the field as its argument, so it
        // has to follow the assignment above.
        setContainedBinding(this.toolbar);
        this.guestLayout = guestLayout;
        this.emailView = emailView;
        this.loginView = loginView;
        this.phoneView = phoneView;
        this.signUpButton = signUpButton;
    }

    public abstract void setViewModel(ContactInfoViewModel viewModel);
}
