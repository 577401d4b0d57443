/*
 * Declares the views of a place list item (a check box, a name label and a selection indicator)
 * along with the handler, place and position that a subclass receives through the three abstract
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceCallback;
import com.brisatra.direxiona_instructor.widget.SmoothCheckBox;

public abstract class PlaceItemBinding extends ViewDataBinding {

  public final SmoothCheckBox checkBox;
  public final TextView placeName;
  public final View selectionIndicator;
  protected ChoosePlaceCallback mHandler;
  protected Place mPlace;
  /**
   * Boxed Integer, so the position may be null.
   */
  protected Integer mPosition;

  protected PlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmoothCheckBox checkBox
        , TextView placeName
        , View placeholder
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.placeName = placeName;
    // The layout's placeholder view is kept as selectionIndicator.
    this.selectionIndicator = placeholder;
  }
  public abstract void setHandler(ChoosePlaceCallback handler);
  public abstract void setPlace(Place place);
  public abstract void setPosition(Integer position);
}
