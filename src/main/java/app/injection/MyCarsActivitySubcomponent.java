/*
 * Declares the Dagger Android injector for MyCarsActivity, with a nested factory type for it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsActivity;

public interface MyCarsActivitySubcomponent extends dagger.android.AndroidInjector<MyCarsActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<MyCarsActivity> {
  }
}
