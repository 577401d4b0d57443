package com.brisatra.direxiona_instructor.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CarsRepository_MembersInjector implements MembersInjector<CarsRepository> {
    private final Provider<CompositeDisposable> disposableProvider;

    public CarsRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<CarsRepository> create(Provider<CompositeDisposable> disposableProvider) {
        return new CarsRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(CarsRepository instance) {
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    }
}
