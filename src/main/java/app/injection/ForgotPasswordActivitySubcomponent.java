/*
 * Declares the Dagger Android injector for ForgotPasswordActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordActivity;

public interface ForgotPasswordActivitySubcomponent extends dagger.android.AndroidInjector<ForgotPasswordActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ForgotPasswordActivity> {
  }
}
