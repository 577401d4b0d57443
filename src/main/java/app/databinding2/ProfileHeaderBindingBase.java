/*
 * Abstract base for a profile header binding. It holds a plain view, a circular avatar, a
 * container layout and five text views handed in by the concrete binding, plus the bindable
 * ProfileViewModel, which that binding sets through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.ProfileViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final View view;
  @NonNull
  public final CircularImageView avatar;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView emailNotVerified;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView priceText;
  @Bindable
  protected ProfileViewModel mViewModel;
  protected ProfileHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View view, CircularImageView avatar, LinearLayout container, TextView title,
      TextView subtitle, TextView statusText, TextView dateText, TextView priceText) {
    // The local field count passes through unchanged, so the subclass decides how many observables
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.avatar = avatar;
    this.container = container;
    this.subtitle = title;
    this.emailNotVerified = subtitle;
    this.statusText = statusText;
    this.dateText = dateText;
    this.priceText = priceText;
  }
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
