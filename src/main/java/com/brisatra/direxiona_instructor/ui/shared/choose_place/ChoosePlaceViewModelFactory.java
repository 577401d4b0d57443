/*
 * Builds single-choice view models for dependency injection. get asks the provider for a
 * repository on every call and passes it to a new view model. The static create and newInstance
 * methods perform those same steps separately, and nothing is cached.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_place;

import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePlaceViewModelFactory implements Factory<ChoosePlaceViewModel> {
  private final Provider<PlacesRepository> repositoryProvider;

  public ChoosePlaceViewModelFactory(Provider<PlacesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChoosePlaceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChoosePlaceViewModelFactory create(Provider<PlacesRepository> repositoryProvider) {
    return new ChoosePlaceViewModelFactory(repositoryProvider);
  }

  public static ChoosePlaceViewModel newInstance(PlacesRepository repository) {
    return new ChoosePlaceViewModel(repository);
  }
}
