package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingActivity;

/**
 * Subcomponent for AccountPendingActivity injection.
 */
public interface AccountPendingActivitySubcomponent extends e.b.b_2<AccountPendingActivity> {

  interface Builder extends e.b.b_2.a_2<AccountPendingActivity> {
  }
}
