/*
 * Builds a ChangeEmailViewModel through Dagger's Factory interface from an AuthRepository
 * provider; create and the constructor give the same result.
 */
package com.brisatra.direxiona_instructor.ui.more.change_email;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChangeEmailViewModel, taking a repository from the provider on every get call.
 */
public final class ChangeEmailViewModelFactory implements Factory<ChangeEmailViewModel> {

    private final Provider<AuthRepository> repositoryProvider;

    public ChangeEmailViewModelFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChangeEmailViewModelFactory create(Provider<AuthRepository> repositoryProvider) {
        return new ChangeEmailViewModelFactory(repositoryProvider);
    }

    @Override
    public ChangeEmailViewModel get() {
        // Whether repeated calls share one repository depends on how the provider is bound, not on
        // this class.
        return new ChangeEmailViewModel(repositoryProvider.get());
    }
}
