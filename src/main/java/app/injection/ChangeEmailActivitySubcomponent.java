/*
 * Declares the Dagger Android injector for ChangeEmailActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailActivity;

public interface ChangeEmailActivitySubcomponent extends dagger.android.AndroidInjector<ChangeEmailActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ChangeEmailActivity> {
  }
}
