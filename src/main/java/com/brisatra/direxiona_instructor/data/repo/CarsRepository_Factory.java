package com.brisatra.direxiona_instructor.data.repo;

import com.brisatra.direxiona_instructor.data.remote.CarsServices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CarsRepository_Factory implements Factory<CarsRepository> {
    private final Provider<CarsServices> carsServicesProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public CarsRepository_Factory(Provider<CarsServices> carsServicesProvider, Provider<CompositeDisposable> disposableProvider) {
        this.carsServicesProvider = carsServicesProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public CarsRepository get() {
        CarsRepository instance = newInstance(carsServicesProvider.get());
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
        return instance;
    }

    public static CarsRepository_Factory create(Provider<CarsServices> carsServicesProvider, Provider<CompositeDisposable> disposableProvider) {
        return new CarsRepository_Factory(carsServicesProvider, disposableProvider);
    }

    public static CarsRepository newInstance(CarsServices carsServices) {
        return new CarsRepository(carsServices);
    }
}
