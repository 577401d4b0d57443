/*
 * Declares the Dagger Android injector for AboutAppActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppActivity;

public interface AboutAppActivitySubcomponent extends dagger.android.AndroidInjector<AboutAppActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<AboutAppActivity> {
  }
}
