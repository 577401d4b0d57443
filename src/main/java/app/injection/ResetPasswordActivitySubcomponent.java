/*
 * Declares the Dagger Android injector for ResetPasswordActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordActivity;

public interface ResetPasswordActivitySubcomponent extends dagger.android.AndroidInjector<ResetPasswordActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ResetPasswordActivity> {
  }
}
