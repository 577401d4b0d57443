/*
 * Declares the Dagger Android injector for AccountPendingActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingActivity;

public interface AccountPendingActivitySubcomponent extends dagger.android.AndroidInjector<AccountPendingActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<AccountPendingActivity> {
  }
}
