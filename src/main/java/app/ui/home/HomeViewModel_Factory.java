/*
 * Dagger factory for HomeViewModel: get() asks the provider for a repository on each call, while
 * newInstance builds one from a repository passed in directly.
 */
package app.ui.home;

import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link HomeViewModel}.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
	private final Provider<RequestsRepository> repositoryProvider;

	public HomeViewModel_Factory(Provider<RequestsRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public HomeViewModel get() {
		return newInstance(repositoryProvider.get());
	}

	public static HomeViewModel_Factory create(Provider<RequestsRepository> repositoryProvider) {
		return new HomeViewModel_Factory(repositoryProvider);
	}

	public static HomeViewModel newInstance(RequestsRepository repository) {
		return new HomeViewModel(repository);
	}
}
