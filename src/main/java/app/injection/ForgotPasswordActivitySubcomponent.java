package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordActivity;

/**
 * Subcomponent for ForgotPasswordActivity injection.
 */
public interface ForgotPasswordActivitySubcomponent extends e.b.b_2<ForgotPasswordActivity> {

  interface Builder extends e.b.b_2.a_2<ForgotPasswordActivity> {
  }
}
