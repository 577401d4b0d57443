package com.brisatra.direxiona_instructor.data.repo;

import e.a_2;

/**
 * Fills in only the inherited disposable field; the services come through the constructor.
 */
public final class RequestsRepository_MembersInjector implements a_2<RequestsRepository> {

    private final h.a.a_2<g.a.m.a_2> disposableProvider;

    public RequestsRepository_MembersInjector(h.a.a_2<g.a.m.a_2> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static a_2<RequestsRepository> create(
            h.a.a_2<g.a.m.a_2> disposableProvider) {
        return new RequestsRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(RequestsRepository instance) {
        // Uses the same injection helper as the factory, so both paths set the field the same way.
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    }

}
