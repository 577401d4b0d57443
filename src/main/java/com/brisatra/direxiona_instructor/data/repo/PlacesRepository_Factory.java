package com.brisatra.direxiona_instructor.data.repo;

import com.brisatra.direxiona_instructor.data.remote.PlacesServices;

import e.c.d_2;

import h.a.a_2;

/**
 * Builds a PlacesRepository from the services provider, then fills in the inherited disposable
 * field.
 */
public final class PlacesRepository_Factory implements d_2<PlacesRepository> {

    private final a_2<PlacesServices> placesServicesProvider;

    private final a_2<g.a.m.a_2> disposableProvider;

    public PlacesRepository_Factory(a_2<PlacesServices> placesServicesProvider,
                                    a_2<g.a.m.a_2> disposableProvider) {
        this.placesServicesProvider = placesServicesProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public PlacesRepository get() {
        // The constructor takes only the services; the disposable is injected afterwards, so it is
        // unset until the next line runs.
        PlacesRepository instance = newInstance(placesServicesProvider.get());
        // This must stay before the return, because every repository call adds its subscription to
        // this field.
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
        return instance;
    }

    public static PlacesRepository_Factory create(a_2<PlacesServices> placesServicesProvider,
                                                  a_2<g.a.m.a_2> disposableProvider) {
        return new PlacesRepository_Factory(
                placesServicesProvider,
                disposableProvider
        );
    }

    /**
     * Creates a bare instance with no disposable injected yet.
     */
    public static PlacesRepository newInstance(PlacesServices placesServices) {
        return new PlacesRepository(placesServices);
    }
}
