package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;
import com.brisatra.direxiona_instructor.widget.MaskedEditText;

/**
 * Base for the phone-verification screen: four single-digit key fields, their containers, a
 * countdown text and a toolbar include.
 */
public abstract class VerifyPhoneBaseBinding extends ViewDataBinding {
    public final MaskedEditText firstKey;
    public final MaskedEditText fourthKey;
    public final MaskedEditText secondKey;
    public final MaskedEditText thirdKey;
    public final FrameLayout firstKeyContainer;
    public final FrameLayout fourthKeyContainer;
    public final ToolbarTransparentBinding toolbarInclude;
    public final FrameLayout secondKeyContainer;
    public final FrameLayout thirdKeyContainer;
    public final TextView countdownText;

    protected VerifyPhoneBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaskedEditText firstKey, MaskedEditText fourthKey, MaskedEditText secondKey, MaskedEditText thirdKey,
                                     FrameLayout firstKeyContainer, FrameLayout fourthKeyContainer, ToolbarTransparentBinding toolbarInclude, FrameLayout secondKeyContainer, FrameLayout thirdKeyContainer, TextView countdownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstKey = firstKey;
        this.fourthKey = fourthKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.firstKeyContainer = firstKeyContainer;
        this.fourthKeyContainer = fourthKeyContainer;
        this.toolbarInclude = toolbarInclude;
        // Only the toolbar is an include, so it is the only one registered as a contained binding.
        setContainedBinding(this.toolbarInclude);
        this.secondKeyContainer = secondKeyContainer;
        this.thirdKeyContainer = thirdKeyContainer;
        this.countdownText = countdownText;
    }

    /**
     * Set by the subclass and read by its listeners, which skip their work while it is null.
     */
    protected VerifyPhoneNumberViewModel viewModel;

    public abstract void setViewModel(VerifyPhoneNumberViewModel viewModel);

}
