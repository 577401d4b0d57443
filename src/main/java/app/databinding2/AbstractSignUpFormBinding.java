/*
 * Base binding that exposes the views of a sign-up form as public fields: two selectable layouts
 * with their check images, six text inputs, a country-code spinner and four text labels. The
 * constructor only copies the views it is given into these fields, under names that differ from
 * the parameter names. A subclass implements setViewModel to connect the form's view model, which
 * is kept in the protected field.
 */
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

abstract public class AbstractSignUpFormBinding extends ViewDataBinding {
    public final LinearLayout femaleLayout;
    public final LinearLayout maleLayout;
    public final EditText emailEditText;
    public final EditText secondInput;
    public final EditText firstNameEditText;
    public final EditText lastNameEditText;
    public final EditText passwordEditText;
    public final EditText phoneEditText;
    public final ImageView femaleCheckImage;
    public final ImageView maleCheckImage;
    public final ImageView countryCodeLayout;
    public final LinearLayout passwordLayout;
    public final Spinner countryCodeSpinner;
    public final TextView cityText;
    public final TextView countryText;
    public final TextView showPasswordText;
    public final TextView termsText;
    protected SignUpFirstViewModel viewModel;

    /**
     * Parameters are positional and renamed on assignment. The two leading layouts become the
     * female and male layouts, and the six inputs become email, second input, first name, last
     * name, password and phone, in that order. The three icons become the female check image, the
     * male check image and the country-code view, and the footer layout becomes the password
     * layout. Callers must keep exactly this order, because swapping two arguments of the same
     * type still compiles.
     */
    protected AbstractSignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutFirst, LinearLayout layoutSecond, SmoothCheckBox checkBox, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, EditText sixthInput, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayout footerLayout, Spinner spinner, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femaleLayout = layoutFirst;
        this.maleLayout = layoutSecond;
        this.emailEditText = firstInput;
        this.secondInput = secondInput;
        this.firstNameEditText = thirdInput;
        this.lastNameEditText = fourthInput;
        this.passwordEditText = fifthInput;
        this.phoneEditText = sixthInput;
        this.femaleCheckImage = firstIcon;
        this.maleCheckImage = secondIcon;
        this.countryCodeLayout = thirdIcon;
        this.passwordLayout = footerLayout;
        this.countryCodeSpinner = spinner;
        // The four labels map in order to city, country, show-password and terms.
        this.cityText = firstLabel;
        this.countryText = secondLabel;
        this.showPasswordText = thirdLabel;
        this.termsText = fourthLabel;
    }

    public abstract void setViewModel(SignUpFirstViewModel viewModel);

}
