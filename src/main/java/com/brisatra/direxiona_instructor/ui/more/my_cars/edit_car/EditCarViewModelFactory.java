/*
 * Supplies EditCarViewModel objects to Dagger. get() takes a CarsRepository from the injected
 * provider on each call and passes it to newInstance, which calls the constructor. The static
 * create and newInstance let callers get the factory or a view model directly.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car;

import com.brisatra.direxiona_instructor.data.repo.CarsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCarViewModelFactory implements Factory<EditCarViewModel> {
  private final Provider<CarsRepository> carsRepositoryProvider;

  public EditCarViewModelFactory(Provider<CarsRepository> carsRepositoryProvider) {
    this.carsRepositoryProvider = carsRepositoryProvider;
  }

  public static EditCarViewModelFactory create(Provider<CarsRepository> carsRepositoryProvider) {
    return new EditCarViewModelFactory(carsRepositoryProvider);
  }

  public static EditCarViewModel newInstance(CarsRepository carsRepository) {
    return new EditCarViewModel(carsRepository);
  }

  @Override
  public EditCarViewModel get() {
    return newInstance(carsRepositoryProvider.get());
  }
}
