/*
 * Builds PendingRequestsViewModel instances for dependency injection. get() takes a
 * RequestsRepository from the provider on each call and passes it to newInstance, which only calls
 * the constructor; create wraps a provider in a new factory.
 */
package com.brisatra.direxiona_instructor.ui.main.pending_requests;

import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingRequestsViewModelFactory implements Factory<PendingRequestsViewModel> {
    private final Provider<RequestsRepository> repositoryProvider;

    public PendingRequestsViewModelFactory(Provider<RequestsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PendingRequestsViewModelFactory create(Provider<RequestsRepository> repositoryProvider) {
        return new PendingRequestsViewModelFactory(repositoryProvider);
    }

    public static PendingRequestsViewModel newInstance(RequestsRepository requestsRepository) {
        return new PendingRequestsViewModel(requestsRepository);
    }

    @Override
    public PendingRequestsViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
