/*
 * Builds ForgotPasswordViewModel instances from two providers. The constructor and create only
 * keep the providers. Every get call pulls one AuthRepository and one PlacesRepository and hands
 * them to newInstance, so each result is a new view model holding whatever instances the providers
 * return. newInstance can also be called directly when both repositories are already at hand.
 */
package com.brisatra.direxiona_instructor.ui.auth.forgot_password;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory
  implements Factory<ForgotPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
                                         Provider<PlacesRepository> placesRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(authRepositoryProvider, placesRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(AuthRepository authRepository,
      PlacesRepository placesRepository) {
    return new ForgotPasswordViewModel(authRepository, placesRepository);
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The arguments follow the view model constructor's order, with the auth repository first and
    // the places repository second.
    return newInstance(authRepositoryProvider.get(), placesRepositoryProvider.get());
  }
}
