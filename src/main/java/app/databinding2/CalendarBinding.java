/*
 * Abstract binding that holds a calendar screen's views and its HomeViewModel; a concrete subclass
 * supplies setViewModel. The constructor stores the views it receives and registers the toolbar as
 * a contained binding. The llHome argument is accepted but not kept in any field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.home.HomeViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarBinding extends ViewDataBinding

{

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final LoadableListBinding toolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAction;

    protected HomeViewModel viewModel;


    protected CalendarBinding(Object _bindingComponent, View _root,

                              int _localFieldCount, MaterialCalendarView calendarView,

                              LoadableListBinding toolbar, ImageView ivBack, LinearLayout llHome, TextView tvTitle,

                              TextView tvAction) {

        super(_bindingComponent, _root, _localFieldCount);

        this.calendarView = calendarView;

        this.toolbar = toolbar;
        // Registering the included toolbar as contained sends its rebind requests through this
        // binding, so both refresh in one pass.
        setContainedBinding(this.toolbar);

        this.ivBack = ivBack;

        this.tvTitle = tvTitle;

        this.tvAction = tvAction;

    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);


}
