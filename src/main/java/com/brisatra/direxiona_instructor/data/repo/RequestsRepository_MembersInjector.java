/*
 * Injects the CompositeDisposable into an already built RequestsRepository. It delegates to
 * BaseRepository_MembersInjector because the field is declared in the base class, and it asks the
 * provider for a value on every injectMembers call.
 */
package com.brisatra.direxiona_instructor.data.repo;

import dagger.MembersInjector;

public final class RequestsRepository_MembersInjector implements MembersInjector<RequestsRepository> {

    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

    public RequestsRepository_MembersInjector(javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<RequestsRepository> create(
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        return new RequestsRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(RequestsRepository instance) {
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    }

}
