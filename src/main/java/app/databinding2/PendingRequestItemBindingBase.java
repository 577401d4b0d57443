/*
 * Abstract base for a pending-request list item binding. It exposes the status text view and holds
 * the bindable request and action callback, which subclasses set through setRequest and
 * setCallback.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Request;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsAdapter;

public abstract class PendingRequestItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView statusText;
  /**
   * Kept protected so the concrete binding's setter can store the request and its bind step can
   * read it.
   */
  @Bindable
  protected Request mRequest;
  @Bindable
  protected PendingRequestsAdapter.RequestActionListener mCallback;
  protected PendingRequestItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fav, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the view arguments, only statusText is stored in a field.
    this.statusText = statusText;
  }
  public abstract void setRequest(@Nullable Request request);
  public abstract void setCallback(@Nullable PendingRequestsAdapter.RequestActionListener callback);
}
