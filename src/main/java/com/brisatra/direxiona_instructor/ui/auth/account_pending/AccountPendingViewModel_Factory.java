/*
 * Builds AccountPendingViewModel instances. The constructor and create only store the provider,
 * while get pulls an AuthRepository from it on every call and passes it to newInstance. Each get
 * therefore yields a new view model.
 */
package com.brisatra.direxiona_instructor.ui.auth.account_pending;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPendingViewModel_Factory
  implements Factory<AccountPendingViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AccountPendingViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static AccountPendingViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new AccountPendingViewModel_Factory(authRepositoryProvider);
  }

  public static AccountPendingViewModel newInstance(AuthRepository authRepository) {
    return new AccountPendingViewModel(authRepository);
  }

  @Override
  public AccountPendingViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }
}
