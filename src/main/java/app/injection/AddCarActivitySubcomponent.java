/*
 * Declares the Dagger Android injector for AddCarActivity, with a nested factory type for building
 * it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarActivity;

public interface AddCarActivitySubcomponent extends dagger.android.AndroidInjector<AddCarActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<AddCarActivity> {
  }
}
