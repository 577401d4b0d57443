/*
 * Builds multi-select view models for dependency injection. Each get call asks the provider for a
 * repository and passes it to the constructor. create and newInstance are static shortcuts for
 * those same two steps, and neither the factory nor the view model is cached.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_multi_place;

import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMultiPlaceViewModelFactory implements Factory<ChooseMultiPlaceViewModel> {
  private final Provider<PlacesRepository> repositoryProvider;

  public ChooseMultiPlaceViewModelFactory(Provider<PlacesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseMultiPlaceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChooseMultiPlaceViewModelFactory create(
      Provider<PlacesRepository> repositoryProvider) {
    return new ChooseMultiPlaceViewModelFactory(repositoryProvider);
  }

  public static ChooseMultiPlaceViewModel newInstance(PlacesRepository repository) {
    return new ChooseMultiPlaceViewModel(repository);
  }
}
