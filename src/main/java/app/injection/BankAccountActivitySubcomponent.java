package app.injection;

import com.brisatra.direxiona_instructor.ui.more.bank_account.BankAccountActivity;

/**
 * Subcomponent for BankAccountActivity injection.
 */
public interface BankAccountActivitySubcomponent extends e.b.b_2<BankAccountActivity> {

  interface Builder extends e.b.b_2.a_2<BankAccountActivity> {
  }
}
