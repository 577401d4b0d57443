/*
 * Abstract base for the change-phone-number layout binding. It holds the phone input, the country
 * spinner and its arrow image, the included toolbar binding and the bindable view model, which a
 * subclass sets through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.change_phone_number.ChangePhoneNumberViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ChangePhoneNumberBindingBase extends ViewDataBinding {
  @NonNull
  public final TextInputEditText phoneInput;
  @NonNull
  public final ImageView arrow;
  @NonNull
  public final Spinner countrySpinner;
  @Bindable
  protected ChangePhoneNumberViewModel viewModel;
  @NonNull
  public final ToolbarTransparentBinding toolbar;
  protected ChangePhoneNumberBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText phoneInput, ToolbarTransparentBinding toolbar, ImageView arrow,
      Spinner countrySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one as its container, so rebind requests from the include
    // are routed through this binding.
    setContainedBinding(toolbar);
    this.arrow = arrow;
    this.countrySpinner = countrySpinner;
  }
  public abstract void setViewModel(@Nullable ChangePhoneNumberViewModel viewModel);
}
