/*
 * Builds HomeViewModel from providers of its two repositories. Each get call asks both providers
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.brisatra.direxiona_instructor.ui.home;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {

    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<RequestsRepository> requestsRepositoryProvider;

    public HomeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
                                 Provider<RequestsRepository> requestsRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.requestsRepositoryProvider = requestsRepositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        return newInstance(authRepositoryProvider.get(), requestsRepositoryProvider.get());
    }

    /**
     * Wraps the two providers in a new factory; nothing is resolved until get is called.
     */
    public static HomeViewModel_Factory create(
            Provider<AuthRepository> authRepositoryProvider, Provider<RequestsRepository> requestsRepositoryProvider) {
        return new HomeViewModel_Factory(authRepositoryProvider, requestsRepositoryProvider);
    }

    /**
     * Builds a view model directly from repositories that are already resolved, without a factory
     * instance.
     */
    public static HomeViewModel newInstance(AuthRepository authRepository, RequestsRepository requestsRepository) {
        return new HomeViewModel(authRepository, requestsRepository);
    }
}
