/*
 * Builds GeneralRepository instances. get() constructs the repository from a GeneralServices
 * through newInstance, then assigns the inherited disposable field with
 * BaseRepository_MembersInjector.injectDisposable. The field step has to follow construction
 * because the constructor takes only the services. create wraps the two providers in a new
 * factory.
 */
package com.brisatra.direxiona_instructor.data.repo;

import com.brisatra.direxiona_instructor.data.remote.GeneralServices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GeneralRepository_Factory implements Factory<GeneralRepository> {
    private final Provider<GeneralServices> generalServicesProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public GeneralRepository_Factory(Provider<GeneralServices> generalServicesProvider, Provider<CompositeDisposable> disposableProvider) {
        this.generalServicesProvider = generalServicesProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public GeneralRepository get() {
        GeneralRepository instance = newInstance(generalServicesProvider.get());
        // Taken from the provider on each get(), so sharing depends on the provider's binding.
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
        return instance;
    }

    public static GeneralRepository_Factory create(Provider<GeneralServices> generalServicesProvider, Provider<CompositeDisposable> disposableProvider) {
        return new GeneralRepository_Factory(generalServicesProvider, disposableProvider);
    }

    public static GeneralRepository newInstance(GeneralServices generalServices) {
        return new GeneralRepository(generalServices);
    }
}
