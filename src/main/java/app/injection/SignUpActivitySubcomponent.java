package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;

/**
 * Subcomponent for SignUpActivity injection.
 */
public interface SignUpActivitySubcomponent extends e.b.b_2<SignUpActivity> {

  interface Builder extends e.b.b_2.a_2<SignUpActivity> {
  }
}
