/*
 * Base data-binding class for a single-place picker screen with a search field, a clear button and
 * two included layout bindings. A concrete subclass passes in the inflated views, implements
 * setViewModel and reads the protected view model and presenter fields from its listeners.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceViewModel;

public abstract class AbstractChoosePlaceBinding extends ViewDataBinding {
    public final EditText input;
    public final LoadableListBinding toolbar;
    public final ToolbarBaseBinding list;
    protected ChoosePlaceViewModel viewModel;
    public final ImageView clearButton;

    protected AbstractChoosePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText input, LoadableListBinding toolbar, ToolbarBaseBinding list, ImageView clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.toolbar = toolbar;
        // As a contained binding, each included layout hands its rebind requests up to this
        // binding.
        setContainedBinding(this.toolbar);
        this.list = list;
        setContainedBinding(this.list);
        this.clearButton = clearButton;
    }

    protected com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceCallback presenter;

    /**
     * Stores the callback only; nothing is marked dirty and no rebind follows.
     */
    public void setPresenter(com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceCallback presenter) {
        this.presenter = presenter;
    }

    public abstract void setViewModel(ChoosePlaceViewModel viewModel);

}
