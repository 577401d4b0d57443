/*
 * Builds a RequestsRepository for Dagger in two steps: construct it with the service from one
 * provider, then inject the CompositeDisposable from a second provider into the inherited field.
 * get() always performs both steps, in that order, and each call asks both providers for values.
 * newInstance only constructs, so a repository made by it alone has not had its disposable set by
 * this class.
 */
package com.brisatra.direxiona_instructor.data.repo;

import com.brisatra.direxiona_instructor.data.remote.RequestsServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsRepository_Factory implements Factory<RequestsRepository> {

    private final Provider<RequestsServices> requestsServicesProvider;

    private final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

    public RequestsRepository_Factory(Provider<RequestsServices> requestsServicesProvider,
                                      Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        this.requestsServicesProvider = requestsServicesProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public RequestsRepository get() {
        // The constructor takes only the service; the disposable comes from the injection on the
        // next line.
        RequestsRepository instance = newInstance(requestsServicesProvider.get());
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the two providers; nothing is built until get() is
     * called.
     */
    public static RequestsRepository_Factory create(Provider<RequestsServices> requestsServicesProvider,
                                                    Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        return new RequestsRepository_Factory(
                requestsServicesProvider,
                disposableProvider
        );
    }

    /**
     * Construction only, without the disposable injection that get() adds afterwards.
     */
    public static RequestsRepository newInstance(RequestsServices requestsServices) {
        return new RequestsRepository(requestsServices);
    }
}
