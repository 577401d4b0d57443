/*
 * Creates AccountSuspendedViewModel instances, which need no dependencies. create returns one
 * shared factory held in a nested class, while get builds a new view model on each call.
 */
package com.brisatra.direxiona_instructor.ui.auth.account_suspended;

import dagger.internal.Factory;

public final class AccountSuspendedViewModel_Factory
  implements Factory<AccountSuspendedViewModel> {
  @Override
  public AccountSuspendedViewModel get() {
    return newInstance();
  }

  public static AccountSuspendedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSuspendedViewModel newInstance() {
    return new AccountSuspendedViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and relies
   * on class initialisation for one-time setup.
   */
  private static final class InstanceHolder {
    private static final AccountSuspendedViewModel_Factory INSTANCE = new AccountSuspendedViewModel_Factory();
  }
}
