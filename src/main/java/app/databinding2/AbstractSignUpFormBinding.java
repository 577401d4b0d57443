package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.first.SignUpFirstViewModel;
import com.brisatra.direxiona_instructor.widget.SmoothCheckBox;

/**
 * Base for the first sign-up form. The checkBox argument is accepted but not kept, so no field
 * exposes it. Every other view is stored under a name that reflects its position in the form
 * rather than its purpose.
 */
abstract public class AbstractSignUpFormBinding extends ViewDataBinding {
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final EditText sixthInput;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout footerLayout;
    public final Spinner spinner;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    protected SignUpFirstViewModel viewModel;

    /**
     * This is a long positional argument list, so callers must pass views in exactly this order,
     * because same-typed views swapped by mistake would still compile.
     */
    protected AbstractSignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutFirst, LinearLayout layoutSecond, SmoothCheckBox checkBox, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, EditText sixthInput, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayout footerLayout, Spinner spinner, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.footerLayout = footerLayout;
        this.spinner = spinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public abstract void setViewModel(SignUpFirstViewModel viewModel);

}
