/*
 * Declares the Dagger Android injector for BankAccountActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.bank_account.BankAccountActivity;

public interface BankAccountActivitySubcomponent extends dagger.android.AndroidInjector<BankAccountActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<BankAccountActivity> {
  }
}
