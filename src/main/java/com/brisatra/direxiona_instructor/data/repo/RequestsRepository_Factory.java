package com.brisatra.direxiona_instructor.data.repo;

import com.brisatra.direxiona_instructor.data.remote.RequestsServices;

import e.c.d_2;

import h.a.a_2;

/**
 * Builds a RequestsRepository from the services provider, then injects the inherited disposable
 * field.
 */
public final class RequestsRepository_Factory implements d_2<RequestsRepository> {

    private final a_2<RequestsServices> requestsServicesProvider;

    private final a_2<g.a.m.a_2> disposableProvider;

    public RequestsRepository_Factory(a_2<RequestsServices> requestsServicesProvider,
                                      a_2<g.a.m.a_2> disposableProvider) {
        this.requestsServicesProvider = requestsServicesProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public RequestsRepository get() {
        // The disposable is still unset at this point; it is injected on the next line.
        RequestsRepository instance = newInstance(requestsServicesProvider.get());
        // This must run before the instance is used, because every call adds its subscription to
        // this field.
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
        return instance;
    }

    public static RequestsRepository_Factory create(a_2<RequestsServices> requestsServicesProvider,
                                                    a_2<g.a.m.a_2> disposableProvider) {
        return new RequestsRepository_Factory(
                requestsServicesProvider,
                disposableProvider
        );
    }

    /**
     * Creates an instance without its disposable; callers must inject it separately.
     */
    public static RequestsRepository newInstance(RequestsServices requestsServices) {
        return new RequestsRepository(requestsServices);
    }
}
