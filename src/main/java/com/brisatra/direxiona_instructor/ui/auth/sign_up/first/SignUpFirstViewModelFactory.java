/*
 * Builds SignUpFirstViewModel for Dagger. get resolves both repository providers and passes the
 * results to the constructor, returning a new view model on each call.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up.first;

import com.brisatra.direxiona_instructor.data.repo.GeneralRepository;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpFirstViewModelFactory implements Factory<SignUpFirstViewModel> {
  /**
   * Providers are resolved when get is called, not when the factory is constructed.
   */
  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public SignUpFirstViewModelFactory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public SignUpFirstViewModel get() {
    return newInstance(placesRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static SignUpFirstViewModelFactory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new SignUpFirstViewModelFactory(placesRepositoryProvider, generalRepositoryProvider);
  }

  /**
   * Takes repositories that are already built, so a caller can create the view model without any
   * providers.
   */
  public static SignUpFirstViewModel newInstance(PlacesRepository placesRepository,
      GeneralRepository generalRepository) {
    return new SignUpFirstViewModel(placesRepository, generalRepository);
  }
}
