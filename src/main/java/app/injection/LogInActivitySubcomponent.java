/*
 * Declares the Dagger Android injector for LogInActivity, with a nested factory type for it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;

public interface LogInActivitySubcomponent extends dagger.android.AndroidInjector<LogInActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<LogInActivity> {
  }
}
