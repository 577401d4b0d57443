/*
 * Declares the Dagger Android injector for WalletActivity, with a nested factory type for it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.wallet.WalletActivity;

public interface WalletActivitySubcomponent extends dagger.android.AndroidInjector<WalletActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<WalletActivity> {
  }
}
