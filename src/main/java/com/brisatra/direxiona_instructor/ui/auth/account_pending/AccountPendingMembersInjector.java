/*
 * Fills the preferences field of an AccountPendingActivity. injectMembers takes a value from the
 * provider on each call and hands it to injectPreferences, which can also be called directly with
 * any instance and value.
 */
package com.brisatra.direxiona_instructor.ui.auth.account_pending;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPendingMembersInjector
  implements MembersInjector<AccountPendingActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public AccountPendingMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(AccountPendingActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(AccountPendingActivity instance,
                                       AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
