/*
 * Builds a PlacesRepository for Dagger in two steps: construct it with the service from one
 * provider, then inject the CompositeDisposable from a second provider into the inherited field.
 * get() always performs both steps, in that order, and each call asks both providers for values.
 * newInstance performs only the first step, so an instance made by newInstance alone has not had
 * its disposable set by this class.
 */
package com.brisatra.direxiona_instructor.data.repo;

import com.brisatra.direxiona_instructor.data.remote.PlacesServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesRepository_Factory implements Factory<PlacesRepository> {

    private final Provider<PlacesServices> placesServicesProvider;

    private final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

    public PlacesRepository_Factory(Provider<PlacesServices> placesServicesProvider,
                                    Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        this.placesServicesProvider = placesServicesProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public PlacesRepository get() {
        // The constructor takes only the service; the disposable is supplied by the injection step
        // on the next line.
        PlacesRepository instance = newInstance(placesServicesProvider.get());
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the two providers; nothing is built until get() is
     * called.
     */
    public static PlacesRepository_Factory create(Provider<PlacesServices> placesServicesProvider,
                                                  Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        return new PlacesRepository_Factory(
                placesServicesProvider,
                disposableProvider
        );
    }

    /**
     * Construction only, without the disposable injection that get() adds afterwards.
     */
    public static PlacesRepository newInstance(PlacesServices placesServices) {
        return new PlacesRepository(placesServices);
    }
}
