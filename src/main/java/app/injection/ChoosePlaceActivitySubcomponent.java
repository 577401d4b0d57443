/*
 * Declares the Dagger Android injector for ChoosePlaceActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceActivity;

public interface ChoosePlaceActivitySubcomponent extends dagger.android.AndroidInjector<ChoosePlaceActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ChoosePlaceActivity> {
  }
}
