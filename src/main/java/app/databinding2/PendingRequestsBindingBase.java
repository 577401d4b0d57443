/*
 * Abstract base for the pending-requests screen binding. It stores the included list and toolbar
 * bindings, links both to this binding as their container, and leaves setViewModel to the concrete
 * subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsViewModel;

public abstract class PendingRequestsBindingBase extends ViewDataBinding {
  @NonNull
  public final LoadableListBinding list;
  @NonNull
  public final ToolbarTransparentBinding toolbar;
  protected PendingRequestsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LoadableListBinding list, ToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    // Each include is linked as contained, so its rebind requests are routed through this binding;
    // the list is linked first, then the toolbar.
    setContainedBinding(list);
    this.toolbar = toolbar;
    setContainedBinding(toolbar);
  }
  public abstract void setViewModel(@Nullable PendingRequestsViewModel viewModel);
}
