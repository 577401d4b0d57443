/*
 * Abstract data binding for an email-verification screen with four single-digit masked inputs,
 * each in its own box, a resend-code text and an included transparent toolbar.
 * VerifyEmailBindingImpl fills in the views and stores a VerifyEmailViewModel through
 * setPresenter.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailViewModel;
import com.brisatra.direxiona_instructor.widget.MaskedEditText;

public abstract class VerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaskedEditText firstDigitInput;

  @NonNull
  public final MaskedEditText fourthDigitInput;

  @NonNull
  public final MaskedEditText secondDigitInput;

  @NonNull
  public final MaskedEditText thirdDigitInput;

  @NonNull
  public final FrameLayout firstDigitBox;

  @NonNull
  public final FrameLayout fourthDigitBox;

  @NonNull
  public final ToolbarTransparentBinding toolbarLayout;

  @NonNull
  public final FrameLayout secondDigitBox;

  @NonNull
  public final FrameLayout thirdDigitBox;

  @NonNull
  public final TextView resendCodeText;

  /**
   * VerifyEmailBindingImpl reads this on every event; while it is null, typed digits and taps are
   * ignored.
   */
  protected VerifyEmailViewModel presenter;

  protected VerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskedEditText inputDigit1, MaskedEditText inputDigit2, MaskedEditText inputDigit3,
      MaskedEditText inputDigit4, FrameLayout firstKeyContainer, FrameLayout fourthKeyContainer,
      ToolbarTransparentBinding toolbar, FrameLayout secondKeyContainer,
      FrameLayout thirdKeyContainer, TextView resendText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Inputs are stored by position, not by parameter name: inputDigit2 becomes fourthDigitInput,
    // inputDigit3 becomes secondDigitInput and inputDigit4 becomes thirdDigitInput. The boxes
    // follow the same first, fourth, second, third order.
    this.firstDigitInput = inputDigit1;
    this.fourthDigitInput = inputDigit2;
    this.secondDigitInput = inputDigit3;
    this.thirdDigitInput = inputDigit4;
    this.firstDigitBox = firstKeyContainer;
    this.fourthDigitBox = fourthKeyContainer;
    this.toolbarLayout = toolbar;
    // Registers the toolbar as a child binding so its rebind requests go through this binding.
    setContainedBinding(this.toolbarLayout);
    this.secondDigitBox = secondKeyContainer;
    this.thirdDigitBox = thirdKeyContainer;
    this.resendCodeText = resendText;
  }

  public abstract void setPresenter(@Nullable VerifyEmailViewModel presenter);
}
