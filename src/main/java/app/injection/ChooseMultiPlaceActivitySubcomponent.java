/*
 * Declares the Dagger Android injector for ChooseMultiPlaceActivity, with a nested factory type
 * for building each instance.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceActivity;

public interface ChooseMultiPlaceActivitySubcomponent extends dagger.android.AndroidInjector<ChooseMultiPlaceActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ChooseMultiPlaceActivity> {
  }
}
