package app.injection;

import com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailActivity;

/**
 * Subcomponent for ChangeEmailActivity injection.
 */
public interface ChangeEmailActivitySubcomponent extends e.b.b_2<ChangeEmailActivity> {

  interface Builder extends e.b.b_2.a_2<ChangeEmailActivity> {
  }
}
