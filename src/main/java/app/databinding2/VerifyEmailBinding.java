package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailViewModel;
import com.brisatra.direxiona_instructor.widget.MaskedEditText;

/**
 * Abstract binding for the four-digit verify-email layout. It holds one input per digit, the frame
 * around each input, the resend text and the included toolbar.
 */
public abstract class VerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaskedEditText inputDigit1;

  @NonNull
  public final MaskedEditText inputDigit2;

  @NonNull
  public final MaskedEditText inputDigit3;

  @NonNull
  public final MaskedEditText inputDigit4;

  @NonNull
  public final FrameLayout firstKeyContainer;

  @NonNull
  public final FrameLayout fourthKeyContainer;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final FrameLayout secondKeyContainer;

  @NonNull
  public final FrameLayout thirdKeyContainer;

  @NonNull
  public final TextView resendText;

  protected VerifyEmailViewModel presenter;

  /**
   * Arguments come in the subclass's mapping order, not layout order. The fourth container comes
   * before the toolbar and the second container.
   */
  protected VerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskedEditText inputDigit1, MaskedEditText inputDigit2, MaskedEditText inputDigit3,
      MaskedEditText inputDigit4, FrameLayout firstKeyContainer, FrameLayout fourthKeyContainer,
      ToolbarTransparentBinding toolbar, FrameLayout secondKeyContainer,
      FrameLayout thirdKeyContainer, TextView resendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputDigit1 = inputDigit1;
    this.inputDigit2 = inputDigit2;
    this.inputDigit3 = inputDigit3;
    this.inputDigit4 = inputDigit4;
    this.firstKeyContainer = firstKeyContainer;
    this.fourthKeyContainer = fourthKeyContainer;
    this.toolbar = toolbar;
    // Ties the toolbar's rebinds and lifecycle to this binding, so it refreshes whenever this
    // screen rebinds.
    setContainedBinding(this.toolbar);
    this.secondKeyContainer = secondKeyContainer;
    this.thirdKeyContainer = thirdKeyContainer;
    this.resendText = resendText;
  }

  /**
   * A null presenter is accepted. Text and click callbacks then skip the presenter.
   */
  public abstract void setPresenter(@Nullable VerifyEmailViewModel presenter);
}
