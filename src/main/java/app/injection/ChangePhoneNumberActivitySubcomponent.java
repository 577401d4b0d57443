/*
 * Declares the Dagger Android injector for ChangePhoneNumberActivity, with a nested factory type
 * for building each instance.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.change_phone_number.ChangePhoneNumberActivity;

public interface ChangePhoneNumberActivitySubcomponent extends dagger.android.AndroidInjector<ChangePhoneNumberActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ChangePhoneNumberActivity> {
  }
}
