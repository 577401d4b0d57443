/*
 * Builds SignUpThirdViewModel for Dagger, taking an AuthRepository from the provider on every
 * get() call; newInstance builds one directly from a repository the caller already holds.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for SignUpThirdViewModel.
 */
public final class SignUpThirdViewModel_Factory implements Factory<SignUpThirdViewModel> {
    private final Provider<AuthRepository> repositoryProvider;

    public SignUpThirdViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SignUpThirdViewModel get() {
        // Each call creates a new view model rather than returning a cached one.
        return newInstance(repositoryProvider.get());
    }

    public static SignUpThirdViewModel_Factory create(Provider<AuthRepository> repositoryProvider) {
        return new SignUpThirdViewModel_Factory(repositoryProvider);
    }

    public static SignUpThirdViewModel newInstance(AuthRepository repository) {
        return new SignUpThirdViewModel(repository);
    }
}
