/*
 * Declares the Dagger Android injector for VerifyEmailActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailActivity;

public interface VerifyEmailActivitySubcomponent extends dagger.android.AndroidInjector<VerifyEmailActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<VerifyEmailActivity> {
  }
}
