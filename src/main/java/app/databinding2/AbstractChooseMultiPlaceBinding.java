/*
 * Base data-binding class for a screen that picks several places from a searchable list. It holds
 * the search field, the clear button and two included layout bindings. A concrete subclass passes
 * in the inflated views and implements setViewModel, and its listeners read the view model and
 * presenter kept in the protected fields here.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceViewModel;

abstract public class AbstractChooseMultiPlaceBinding extends ViewDataBinding {
    public final EditText input;
    public final LoadableListBinding toolbar;
    public final ToolbarBaseBinding list;
    protected ChooseMultiPlaceViewModel viewModel;
    public final ImageView clearButton;

    protected AbstractChooseMultiPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText input, LoadableListBinding toolbar, ToolbarBaseBinding list, ImageView clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.toolbar = toolbar;
        // Registering each included binding as contained sends its rebind requests through this
        // binding instead of letting it schedule its own pass.
        setContainedBinding(this.toolbar);
        this.list = list;
        setContainedBinding(this.list);
        this.clearButton = clearButton;
    }

    protected com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceCallback presenter;

    /**
     * Only stores the callback; no dirty bit is set and no rebind is requested.
     */
    public void setPresenter(com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceCallback presenter) {
        this.presenter = presenter;
    }

    public abstract void setViewModel(ChooseMultiPlaceViewModel viewModel);

}
