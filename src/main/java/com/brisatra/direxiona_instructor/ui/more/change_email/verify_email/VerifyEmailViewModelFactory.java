/*
 * Builds VerifyEmailViewModel instances from an AuthRepository provider, in the Dagger factory
 * form. get() asks the provider for a repository on every call and wraps it in a new view model,
 * so each call returns a fresh view model. Whether the repository is shared depends on the
 * provider.
 */
package com.brisatra.direxiona_instructor.ui.more.change_email.verify_email;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModelFactory implements Factory<VerifyEmailViewModel> {
    private final Provider<AuthRepository> repositoryProvider;

    public VerifyEmailViewModelFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static VerifyEmailViewModelFactory create(Provider<AuthRepository> repositoryProvider) {
        return new VerifyEmailViewModelFactory(repositoryProvider);
    }

    public static VerifyEmailViewModel newInstance(AuthRepository repository) {
        return new VerifyEmailViewModel(repository);
    }

    @Override
    public VerifyEmailViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
