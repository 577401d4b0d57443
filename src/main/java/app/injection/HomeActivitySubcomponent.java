/*
 * Declares the Dagger Android injector for HomeActivity, with a nested factory type.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.home.HomeActivity;

public interface HomeActivitySubcomponent extends dagger.android.AndroidInjector<HomeActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<HomeActivity> {
  }
}
