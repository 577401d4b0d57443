/*
 * Dagger-style factory that builds ChangePasswordViewModel from an AuthRepository. create wraps a
 * provider, newInstance builds from a ready repository, and get joins the two.
 */
package com.brisatra.direxiona_instructor.ui.more.change_password;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {

    private final Provider<AuthRepository> repositoryProvider;

    public ChangePasswordViewModelFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChangePasswordViewModelFactory create(Provider<AuthRepository> repositoryProvider) {
        return new ChangePasswordViewModelFactory(repositoryProvider);
    }

    public static ChangePasswordViewModel newInstance(AuthRepository dataRepository) {
        return new ChangePasswordViewModel(dataRepository);
    }

    @Override
    public ChangePasswordViewModel get() {
        // Asks the provider for a repository on every call, so each get returns a new view model.
        return newInstance(repositoryProvider.get());
    }
}
