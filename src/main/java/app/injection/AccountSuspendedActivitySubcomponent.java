/*
 * Declares the Dagger Android injector for AccountSuspendedActivity, with a nested factory type
 * for building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.auth.account_suspended.AccountSuspendedActivity;

public interface AccountSuspendedActivitySubcomponent extends dagger.android.AndroidInjector<AccountSuspendedActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<AccountSuspendedActivity> {
  }
}
