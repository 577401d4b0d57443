/*
 * Builds WalletRepository instances for Dagger. get() asks the WalletServices provider for a
 * service and constructs the repository. It then asks the CompositeDisposable provider and injects
 * the result into the inherited disposable field. This construct-then-inject order is needed
 * because the constructor takes only the service. newInstance skips the second step, so a
 * repository made through it alone has no disposable set by this class.
 */
package com.brisatra.direxiona_instructor.data.repo;

import com.brisatra.direxiona_instructor.data.remote.WalletServices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletServices> walletServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public WalletRepository_Factory(
      Provider<WalletServices> walletServicesProvider, Provider<CompositeDisposable> disposableProvider) {
    this.walletServicesProvider = walletServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public WalletRepository get() {
    WalletRepository instance = newInstance(walletServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static WalletRepository_Factory create(
      Provider<WalletServices> walletServicesProvider, Provider<CompositeDisposable> disposableProvider) {
    return new WalletRepository_Factory(walletServicesProvider, disposableProvider);
  }

  public static WalletRepository newInstance(WalletServices walletServices) {
    return new WalletRepository(walletServices);
  }
}
