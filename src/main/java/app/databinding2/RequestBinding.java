/*
 * Abstract binding that holds a request card's views together with the bound Request, its list
 * position and the adapter's action listener. A concrete subclass implements the three setters.
 * The constructor only stores the views it receives, and the extraLayout argument is not kept in
 * any field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.requests.list.OnGoingRequestsAdapter;
import com.brisatra.direxiona_instructor.data.model.api.Request;

public abstract class RequestBinding extends ViewDataBinding

{

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDate;

    /**
     * The callback, the position and the request can each be null, because the abstract setters
     * accept null. Subclass binding code has to handle any of them being absent.
     */
    protected OnGoingRequestsAdapter.OnRequestActionListener callback;

    /**
     * A boxed Integer, so an unset position is null rather than 0.
     */
    protected Integer position;

    protected Request request;


    protected RequestBinding(Object _bindingComponent, View _root,

                             int _localFieldCount, ImageView ivStatus, ImageView ivAction, CardView cardView,
                             ImageView ivCar, LinearLayout layoutInfo, LinearLayout layoutActions,
                             LinearLayout extraLayout, TextView tvTitle, TextView tvDate) {

        super(_bindingComponent, _root, _localFieldCount);

        this.ivStatus = ivStatus;

        this.ivAction = ivAction;

        this.cardView = cardView;

        this.ivCar = ivCar;

        this.layoutInfo = layoutInfo;

        this.layoutActions = layoutActions;

        this.tvTitle = tvTitle;

        this.tvDate = tvDate;

    }

    public abstract void setRequest(@Nullable Request request);

    public abstract void setCallback(@Nullable OnGoingRequestsAdapter.OnRequestActionListener callback);

    public abstract void setPosition(@Nullable Integer position);

}
