/*
 * Base binding for a selectable place row: it exposes the row's check box and keeps the place and
 * the multi-place callback in protected fields. PlaceItemBindingImpl fills these fields through
 * its setters and reads them when the row is clicked.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceCallback;
import com.brisatra.direxiona_instructor.widget.SmoothCheckBox;

public abstract class AbstractPlaceItemBinding extends ViewDataBinding {
    public final SmoothCheckBox checkBox;
    protected ChooseMultiPlaceCallback presenter;
    protected Place place;

    protected AbstractPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmoothCheckBox checkBox, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setPresenter(ChooseMultiPlaceCallback presenter);

    public abstract void setPlace(Place place);

}
