/*
 * Base binding for a multi-row sign-up form. It declares seven row layouts, four text inputs,
 * seven icons, a terms row and two labels as public final fields, plus a protected slot for a
 * SignUpSecondViewModel. The constructor only forwards the binding arguments to ViewDataBinding
 * and stores each view, so a subclass must pass views in the parameter order. setViewModel is left
 * to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.second.SignUpSecondViewModel;

public abstract class BaseSignUpFormBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout sixthLayout;
    public final LinearLayout seventhLayout;
    public final EditText thirdInput;
    public final EditText secondInput;
    public final EditText fifthInput;
    public final EditText fourthInput;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;
    public final ImageView seventhIcon;
    public final LinearLayout termsLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    // variables
    protected SignUpSecondViewModel viewModel;

    /**
     * Runs once per binding, and the fields are final, so every view has to be known at
     * construction. localFieldCount passes straight to ViewDataBinding, which uses it to size the
     * observer table for the fields the subclass watches.
     */
    protected BaseSignUpFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, LinearLayout seventhLayout, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon, LinearLayout termsLayout, TextView firstLabel, TextView secondLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.thirdInput = firstInput;
        this.secondInput = secondInput;
        this.fifthInput = thirdInput;
        this.fourthInput = fourthInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.termsLayout = termsLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * Implementations receive the view model that the form's bindings read. This base class
     * declares the slot but never assigns it.
     */
    public abstract void setViewModel(SignUpSecondViewModel viewModel);
}
