package com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content;

import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import e.c.d_2;

import h.a.a_2;

/**
 * Creates SubmitSessionContentViewModel instances, fetching a repository from the provider on each
 * get().
 */
public final class SubmitSessionContentViewModel_Factory implements d_2<SubmitSessionContentViewModel> {
    private final a_2<RequestsRepository> repositoryProvider;

    public SubmitSessionContentViewModel_Factory(a_2<RequestsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SubmitSessionContentViewModel get() {
        // A fresh view model is built on every call; nothing is cached here.
        return newInstance(repositoryProvider.get());
    }

    public static SubmitSessionContentViewModel_Factory create(a_2<RequestsRepository> repositoryProvider) {
        return new SubmitSessionContentViewModel_Factory(repositoryProvider);
    }

    public static SubmitSessionContentViewModel newInstance(RequestsRepository repository) {
        return new SubmitSessionContentViewModel(repository);
    }
}
