package app.injection;

import com.brisatra.direxiona_instructor.ui.more.wallet.WalletActivity;

/**
 * Subcomponent for WalletActivity injection.
 */
public interface WalletActivitySubcomponent extends e.b.b_2<WalletActivity> {

  interface Builder extends e.b.b_2.a_2<WalletActivity> {
  }
}
