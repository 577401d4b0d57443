package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;

/**
 * Subcomponent for VerifyPhoneNumberActivity injection.
 */
public interface VerifyPhoneNumberActivitySubcomponent extends e.b.b_2<VerifyPhoneNumberActivity> {

  interface Builder extends e.b.b_2.a_2<VerifyPhoneNumberActivity> {
  }
}
