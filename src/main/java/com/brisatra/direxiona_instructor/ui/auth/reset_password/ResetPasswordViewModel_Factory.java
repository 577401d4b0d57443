/*
 * Dagger factory that builds a reset-password view model from an injected repository provider. get
 * asks the provider for a repository on every call and passes it to newInstance, so each call
 * yields a new view model.
 */
package com.brisatra.direxiona_instructor.ui.auth.reset_password;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new ResetPasswordViewModel_Factory(repositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(AuthRepository repository) {
    return new ResetPasswordViewModel(repository);
  }
}
