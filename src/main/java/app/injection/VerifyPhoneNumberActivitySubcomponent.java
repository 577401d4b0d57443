/*
 * Declares the Dagger Android injector for VerifyPhoneNumberActivity, with a nested factory type
 * for building each instance.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;

public interface VerifyPhoneNumberActivitySubcomponent extends dagger.android.AndroidInjector<VerifyPhoneNumberActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<VerifyPhoneNumberActivity> {
  }
}
