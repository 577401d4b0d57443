/*
 * Builds LogInViewModel instances for dependency injection. get takes a repository from each
 * provider on every call and passes them to newInstance, while create wraps the two providers in a
 * new factory.
 */
package com.brisatra.direxiona_instructor.ui.auth.log_in;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injection graph calls get whenever it needs a
 * LogInViewModel.
 */
public final class LogInViewModelFactory implements Factory<LogInViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  public LogInViewModelFactory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public LogInViewModel get() {
    return newInstance(authRepositoryProvider.get(), placesRepositoryProvider.get());
  }

  public static LogInViewModelFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new LogInViewModelFactory(authRepositoryProvider, placesRepositoryProvider);
  }

  public static LogInViewModel newInstance(AuthRepository authRepository,
      PlacesRepository placesRepository) {
    return new LogInViewModel(authRepository, placesRepository);
  }
}
