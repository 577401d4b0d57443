/*
 * Builds ProfileViewModel objects for Dagger. get() takes an AuthRepository from the injected
 * provider on each call and hands it to newInstance, which calls the constructor. The static
 * create and newInstance let callers get the factory or a view model directly.
 */
package com.brisatra.direxiona_instructor.ui.more.profile;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ProfileViewModelFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ProfileViewModelFactory create(Provider<AuthRepository> authRepositoryProvider) {
    return new ProfileViewModelFactory(authRepositoryProvider);
  }

  public static ProfileViewModel newInstance(AuthRepository authRepository) {
    return new ProfileViewModel(authRepository);
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }
}
