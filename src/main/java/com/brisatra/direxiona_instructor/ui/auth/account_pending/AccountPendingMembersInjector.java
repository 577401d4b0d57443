package com.brisatra.direxiona_instructor.ui.auth.account_pending;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

/**
 * Sets the preferences field that the activity reads in registerPushTokenIfNeeded, which must run
 * before onViewReady.
 */
public final class AccountPendingMembersInjector
  implements MembersInjector<AccountPendingActivity> {
  public static void injectPreferences(AccountPendingActivity instance,
                                       AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
