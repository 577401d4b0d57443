/*
 * Dagger-style factory for ContactUsViewModel. get asks the repository provider for an instance on
 * each call and passes it to newInstance, so every get returns a new view model. The constructor
 * and create only wrap the provider.
 */
package com.brisatra.direxiona_instructor.ui.more.contact_us;

import com.brisatra.direxiona_instructor.data.repo.GeneralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModelFactory implements Factory<ContactUsViewModel> {
    /**
     * Resolved on each get call rather than when the factory is built.
     */
    private final Provider<GeneralRepository> repositoryProvider;

    public ContactUsViewModelFactory(Provider<GeneralRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ContactUsViewModelFactory create(Provider<GeneralRepository> repositoryProvider) {
        return new ContactUsViewModelFactory(repositoryProvider);
    }

    public static ContactUsViewModel newInstance(GeneralRepository repository) {
        return new ContactUsViewModel(repository);
    }

    @Override
    public ContactUsViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
