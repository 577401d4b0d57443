package com.brisatra.direxiona_instructor.ui.more.profile;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import e.c.d_2;

import h.a.a_2;

/**
 * Builds a ProfileViewModel from a provider of AuthRepository; each get() asks the provider again,
 * so sharing depends on how the provider is bound.
 */
public final class ProfileViewModelFactory implements d_2<ProfileViewModel> {
  private final a_2<AuthRepository> authRepositoryProvider;

  public ProfileViewModelFactory(a_2<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ProfileViewModelFactory create(a_2<AuthRepository> authRepositoryProvider) {
    return new ProfileViewModelFactory(authRepositoryProvider);
  }

  /**
   * Static so callers can build the view model from an already resolved repository.
   */
  public static ProfileViewModel newInstance(AuthRepository authRepository) {
    return new ProfileViewModel(authRepository);
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }
}
