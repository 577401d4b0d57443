package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;

/**
 * Subcomponent for LogInActivity injection.
 */
public interface LogInActivitySubcomponent extends e.b.b_2<LogInActivity> {

  interface Builder extends e.b.b_2.a_2<LogInActivity> {
  }
}
