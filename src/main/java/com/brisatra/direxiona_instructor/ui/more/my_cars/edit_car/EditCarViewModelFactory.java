package com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car;

import com.brisatra.direxiona_instructor.data.repo.CarsRepository;

import e.c.d_2;

import h.a.a_2;

/**
 * Builds an EditCarViewModel from a provider of CarsRepository; each get() asks the provider
 * again, so sharing depends on how the provider is bound.
 */
public final class EditCarViewModelFactory implements d_2<EditCarViewModel> {
  private final a_2<CarsRepository> carsRepositoryProvider;

  public EditCarViewModelFactory(a_2<CarsRepository> carsRepositoryProvider) {
    this.carsRepositoryProvider = carsRepositoryProvider;
  }

  public static EditCarViewModelFactory create(a_2<CarsRepository> carsRepositoryProvider) {
    return new EditCarViewModelFactory(carsRepositoryProvider);
  }

  /**
   * Static so callers can build the view model from an already resolved repository.
   */
  public static EditCarViewModel newInstance(CarsRepository carsRepository) {
    return new EditCarViewModel(carsRepository);
  }

  @Override
  public EditCarViewModel get() {
    return newInstance(carsRepositoryProvider.get());
  }
}
