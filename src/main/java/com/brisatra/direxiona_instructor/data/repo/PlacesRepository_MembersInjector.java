package com.brisatra.direxiona_instructor.data.repo;

import e.a_2;

/**
 * Injects only the disposable inherited from BaseRepository; the services are set through the
 * constructor instead.
 */
public final class PlacesRepository_MembersInjector implements a_2<PlacesRepository> {

    private final h.a.a_2<g.a.m.a_2> disposableProvider;

    public PlacesRepository_MembersInjector(h.a.a_2<g.a.m.a_2> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static a_2<PlacesRepository> create(
            h.a.a_2<g.a.m.a_2> disposableProvider) {
        return new PlacesRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(PlacesRepository instance) {
        // Each call to get() may hand out a different container, depending on how the provider is
        // scoped.
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    }

}
