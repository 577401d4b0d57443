package app.injection;

import com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordActivity;

/**
 * Subcomponent for ChangePasswordActivity injection.
 */
public interface ChangePasswordActivitySubcomponent extends e.b.b_2<ChangePasswordActivity> {

  interface Builder extends e.b.b_2.a_2<ChangePasswordActivity> {
  }
}
