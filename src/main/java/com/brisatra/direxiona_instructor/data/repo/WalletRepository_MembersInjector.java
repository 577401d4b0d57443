/*
 * Completes a WalletRepository after construction by fetching a CompositeDisposable from the
 * provider. It hands that value to BaseRepository_MembersInjector.injectDisposable, which sets the
 * field the repository adds its subscriptions to. Each injectMembers call asks the provider again,
 * so injecting twice may replace the container.
 */
package com.brisatra.direxiona_instructor.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WalletRepository_MembersInjector implements MembersInjector<WalletRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public WalletRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<WalletRepository> create(Provider<CompositeDisposable> disposableProvider) {
    return new WalletRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(WalletRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
