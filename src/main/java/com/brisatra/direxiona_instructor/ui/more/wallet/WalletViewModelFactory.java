/*
 * Dagger factory for WalletViewModel. get asks the repository provider for an instance on each
 * call and passes it to newInstance, which calls the constructor directly; create wraps a
 * provider.
 */
package com.brisatra.direxiona_instructor.ui.more.wallet;

import com.brisatra.direxiona_instructor.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModelFactory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> provider;

  public WalletViewModelFactory(Provider<WalletRepository> provider) {
    this.provider = provider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(provider.get());
  }

  public static WalletViewModelFactory create(Provider<WalletRepository> provider) {
    return new WalletViewModelFactory(provider);
  }

  public static WalletViewModel newInstance(WalletRepository repository) {
    return new WalletViewModel(repository);
  }
}
