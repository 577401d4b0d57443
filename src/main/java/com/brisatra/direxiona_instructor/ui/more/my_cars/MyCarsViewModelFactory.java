/*
 * Builds MyCarsViewModel instances for Dagger, drawing a CarsRepository from the provider on each
 * get call. The static create and newInstance helpers wrap the two constructors for callers that
 * have no factory instance.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars;

import com.brisatra.direxiona_instructor.data.repo.CarsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCarsViewModelFactory implements Factory<MyCarsViewModel> {
    private final Provider<CarsRepository> repositoryProvider;

    public MyCarsViewModelFactory(Provider<CarsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MyCarsViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static MyCarsViewModelFactory create(Provider<CarsRepository> repositoryProvider) {
        return new MyCarsViewModelFactory(repositoryProvider);
    }

    public static MyCarsViewModel newInstance(CarsRepository repository) {
        return new MyCarsViewModel(repository);
    }
}
