/*
 * Dagger factory for EndedSessionsViewModel. get asks the RequestsRepository provider for an
 * instance on each call and passes it to newInstance, which calls the view model constructor
 * directly. create is the static entry point that wraps a provider in a new factory.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions;

import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndedSessionsViewModelFactory implements Factory<EndedSessionsViewModel> {
  private final Provider<RequestsRepository> provider;

  public EndedSessionsViewModelFactory(Provider<RequestsRepository> provider) {
    this.provider = provider;
  }

  @Override
  public EndedSessionsViewModel get() {
    return newInstance(provider.get());
  }

  public static EndedSessionsViewModelFactory create(Provider<RequestsRepository> provider) {
    return new EndedSessionsViewModelFactory(provider);
  }

  public static EndedSessionsViewModel newInstance(RequestsRepository repository) {
    return new EndedSessionsViewModel(repository);
  }
}
