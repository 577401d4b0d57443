/*
 * Declares the Dagger Android injector for EditCarActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car.EditCarActivity;

public interface EditCarActivitySubcomponent extends dagger.android.AndroidInjector<EditCarActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<EditCarActivity> {
  }
}
