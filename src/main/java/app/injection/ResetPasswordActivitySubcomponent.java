package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordActivity;

/**
 * Subcomponent for ResetPasswordActivity injection.
 */
public interface ResetPasswordActivitySubcomponent extends e.b.b_2<ResetPasswordActivity> {

  interface Builder extends e.b.b_2.a_2<ResetPasswordActivity> {
  }
}
