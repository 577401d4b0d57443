package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.account_suspended.AccountSuspendedActivity;

/**
 * Subcomponent for AccountSuspendedActivity injection.
 */
public interface AccountSuspendedActivitySubcomponent extends e.b.b_2<AccountSuspendedActivity> {

  interface Builder extends e.b.b_2.a_2<AccountSuspendedActivity> {
  }
}
