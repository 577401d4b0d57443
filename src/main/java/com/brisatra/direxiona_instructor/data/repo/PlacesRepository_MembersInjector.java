/*
 * Injects the CompositeDisposable into an already built PlacesRepository. It delegates to
 * BaseRepository_MembersInjector because the field is declared in the base class, and it asks the
 * provider for a value on every injectMembers call.
 */
package com.brisatra.direxiona_instructor.data.repo;

import dagger.MembersInjector;

public final class PlacesRepository_MembersInjector implements MembersInjector<PlacesRepository> {

    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

    public PlacesRepository_MembersInjector(javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<PlacesRepository> create(
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        return new PlacesRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(PlacesRepository instance) {
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    }

}
