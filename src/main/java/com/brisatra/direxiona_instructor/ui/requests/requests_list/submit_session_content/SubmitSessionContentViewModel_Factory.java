/*
 * A Dagger factory that builds a SubmitSessionContentViewModel with a RequestsRepository from its
 * provider. Each get call makes a new view model. create wraps a provider, and newInstance builds
 * straight from a repository.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content;

import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitSessionContentViewModel_Factory implements Factory<SubmitSessionContentViewModel> {
    private final Provider<RequestsRepository> repositoryProvider;

    public SubmitSessionContentViewModel_Factory(Provider<RequestsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SubmitSessionContentViewModel get() {
        // The provider is asked on every call; whether it returns the same repository depends on
        // how that binding is scoped.
        return newInstance(repositoryProvider.get());
    }

    public static SubmitSessionContentViewModel_Factory create(Provider<RequestsRepository> repositoryProvider) {
        return new SubmitSessionContentViewModel_Factory(repositoryProvider);
    }

    public static SubmitSessionContentViewModel newInstance(RequestsRepository repository) {
        return new SubmitSessionContentViewModel(repository);
    }
}
