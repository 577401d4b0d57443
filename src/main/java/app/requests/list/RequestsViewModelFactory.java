/*
 * Dagger factory that builds a RequestsViewModel from a repository Provider; get asks the provider
 * on each call and returns a new view model each time, while create and newInstance are static
 * shortcuts for building the factory and the model directly.
 */
package app.requests.list;

import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsViewModelFactory implements Factory<RequestsViewModel> {
  private final Provider<RequestsRepository> repositoryProvider;

  public RequestsViewModelFactory(Provider<RequestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestsViewModelFactory create(Provider<RequestsRepository> repositoryProvider) {
    return new RequestsViewModelFactory(repositoryProvider);
  }

  public static RequestsViewModel newInstance(RequestsRepository repository) {
    return new RequestsViewModel(repository);
  }
}
