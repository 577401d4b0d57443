package app.injection;

import com.brisatra.direxiona_instructor.ui.more.change_phone_number.ChangePhoneNumberActivity;

/**
 * Subcomponent for ChangePhoneNumberActivity injection.
 */
public interface ChangePhoneNumberActivitySubcomponent extends e.b.b_2<ChangePhoneNumberActivity> {

  interface Builder extends e.b.b_2.a_2<ChangePhoneNumberActivity> {
  }
}
