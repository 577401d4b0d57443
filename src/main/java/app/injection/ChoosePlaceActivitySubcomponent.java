package app.injection;

import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceActivity;

/**
 * Subcomponent for ChoosePlaceActivity injection.
 */
public interface ChoosePlaceActivitySubcomponent extends e.b.b_2<ChoosePlaceActivity> {

  interface Builder extends e.b.b_2.a_2<ChoosePlaceActivity> {
  }
}
