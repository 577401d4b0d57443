package app.injection;

import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceActivity;

/**
 * Subcomponent for ChooseMultiPlaceActivity injection.
 */
public interface ChooseMultiPlaceActivitySubcomponent extends e.b.b_2<ChooseMultiPlaceActivity> {

  interface Builder extends e.b.b_2.a_2<ChooseMultiPlaceActivity> {
  }
}
