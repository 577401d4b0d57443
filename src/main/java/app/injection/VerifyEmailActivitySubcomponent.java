package app.injection;

import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailActivity;

/**
 * Subcomponent for VerifyEmailActivity injection.
 */
public interface VerifyEmailActivitySubcomponent extends e.b.b_2<VerifyEmailActivity> {

  interface Builder extends e.b.b_2.a_2<VerifyEmailActivity> {
  }
}
