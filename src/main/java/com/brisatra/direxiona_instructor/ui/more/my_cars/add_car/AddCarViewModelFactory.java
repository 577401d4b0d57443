/*
 * Dagger factory for AddCarViewModel: get() asks the provider for a CarsRepository on every call
 * and passes it to newInstance, so each call yields a new view model. create only wraps the
 * provider.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars.add_car;

import com.brisatra.direxiona_instructor.data.repo.CarsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCarViewModelFactory implements Factory<AddCarViewModel> {

    private final Provider<CarsRepository> repositoryProvider;

    public AddCarViewModelFactory(Provider<CarsRepository> repositoryProvider) {

        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddCarViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static AddCarViewModelFactory create(Provider<CarsRepository> repositoryProvider) {
        return new AddCarViewModelFactory(repositoryProvider);
    }

    public static AddCarViewModel newInstance(CarsRepository repo) {
        return new AddCarViewModel(
                repo);
    }
}
