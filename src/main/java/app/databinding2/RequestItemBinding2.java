package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.requests.list.RequestsViewModel;

import com.brisatra.direxiona_instructor.data.model.api.Request;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Card for one request in the list; the included loadableList binding is registered as contained.
 */
public abstract class RequestItemBinding2 extends ViewDataBinding {

  public final CircularProgressBar progressBar;
  public final CardView cardView;
  public final LoadableListBinding loadableList;
  public final TextView tvTitle;
  public final TextView tvDate;
  protected Request mRequest;
  protected RequestsViewModel mViewModel;

  /**
   * ivStatus is accepted but not kept in a field, so it is only reachable through the root view.
   */
  protected RequestItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CircularProgressBar progressBar
        , CardView cardView
        , LoadableListBinding loadableList
        , ImageView ivStatus
        , TextView tvTitle
        , TextView tvDate
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.cardView = cardView;
    this.loadableList = loadableList;
    setContainedBinding(this.loadableList);
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
  }
  public Request getRequest() {
    return mRequest;
  }
  public abstract void setRequest(Request request);
  public abstract void setViewModel(RequestsViewModel viewModel);
}
