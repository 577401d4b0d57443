/*
 * Declares the views of a request item: a circular session progress bar, its card, an included
 * loadable-list binding linked to this parent, and two text views for a duration and its unit. It
 * also holds the Request and RequestsViewModel that subclasses receive through the abstract
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.requests.list.RequestsViewModel;

import com.brisatra.direxiona_instructor.data.model.api.Request;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class RequestItemBinding2 extends ViewDataBinding {

  public final CircularProgressBar sessionProgress;
  public final CardView sessionLayout;
  public final LoadableListBinding requestsListLayout;
  public final TextView durationText;
  public final TextView durationUnitText;
  protected Request mRequest;
  protected RequestsViewModel mViewModel;

  protected RequestItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CircularProgressBar progressBar
        , CardView cardView
        , LoadableListBinding loadableList
        , ImageView ivStatus
        , TextView tvTitle
        , TextView tvDate
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionProgress = progressBar;
    this.sessionLayout = cardView;
    this.requestsListLayout = loadableList;
    setContainedBinding(this.requestsListLayout);
    // tvTitle and tvDate are stored as the duration and duration-unit texts.
    this.durationText = tvTitle;
    this.durationUnitText = tvDate;
  }
  /**
   * Returns mRequest as last assigned, or null before any assignment.
   */
  public Request getRequest() {
    return mRequest;
  }
  public abstract void setRequest(Request request);
  public abstract void setViewModel(RequestsViewModel viewModel);
}
