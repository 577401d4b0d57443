/*
 * A Dagger factory that builds the verification view model, passing it an AuthRepository taken
 * from the injected provider.
 */
package com.brisatra.direxiona_instructor.ui.auth.verify_phone_number;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneNumberViewModel_Factory implements Factory<VerifyPhoneNumberViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public VerifyPhoneNumberViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public VerifyPhoneNumberViewModel get() {
    // A repository is fetched from the provider on every call, so the provider's scoping decides
    // whether view models share one instance.
    return newInstance(authRepositoryProvider.get());
  }

  public static VerifyPhoneNumberViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new VerifyPhoneNumberViewModel_Factory(authRepositoryProvider);
  }

  public static VerifyPhoneNumberViewModel newInstance(AuthRepository authRepository) {
    return new VerifyPhoneNumberViewModel(authRepository);
  }
}
