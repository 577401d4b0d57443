/*
 * Abstract base for a phone verification screen. It holds four masked digit inputs, each with its
 * own frame container, a resend text view and an included transparent toolbar. The constructor
 * only stores the views and registers the toolbar as a contained binding, so the toolbar's rebind
 * requests go through this binding. The protected viewModel field is written by the subclass
 * setter and read by the subclass's event handlers.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;
import com.brisatra.direxiona_instructor.widget.MaskedEditText;

public abstract class VerifyPhoneBaseBinding extends ViewDataBinding {
    public final MaskedEditText firstDigit;
    public final MaskedEditText fourthDigit;
    public final MaskedEditText secondDigit;
    public final MaskedEditText thirdDigit;
    public final FrameLayout firstDigitContainer;
    public final FrameLayout fourthDigitContainer;
    public final ToolbarTransparentBinding toolbarLayout;
    public final FrameLayout secondDigitContainer;
    public final FrameLayout thirdDigitContainer;
    public final TextView resendCodeText;

    /**
     * The parameter order differs from the field order: the fourth digit and its container come
     * before the second and third, and the toolbar sits between the container arguments, so
     * callers must pass views in exactly this order.
     */
    protected VerifyPhoneBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaskedEditText firstKey, MaskedEditText fourthKey, MaskedEditText secondKey, MaskedEditText thirdKey,
                                     FrameLayout firstKeyContainer, FrameLayout fourthKeyContainer, ToolbarTransparentBinding toolbarInclude, FrameLayout secondKeyContainer, FrameLayout thirdKeyContainer, TextView countdownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDigit = firstKey;
        this.fourthDigit = fourthKey;
        this.secondDigit = secondKey;
        this.thirdDigit = thirdKey;
        this.firstDigitContainer = firstKeyContainer;
        this.fourthDigitContainer = fourthKeyContainer;
        this.toolbarLayout = toolbarInclude;
        setContainedBinding(this.toolbarLayout);
        this.secondDigitContainer = secondKeyContainer;
        this.thirdDigitContainer = thirdKeyContainer;
        this.resendCodeText = countdownText;
    }

    protected VerifyPhoneNumberViewModel viewModel;

    public abstract void setViewModel(VerifyPhoneNumberViewModel viewModel);

}
