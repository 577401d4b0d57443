/*
 * Builds ProfileViewModel instances for Dagger from an AuthRepository and a GeneralRepository. get
 * pulls one of each from its providers and passes them to newInstance, while create and
 * newInstance let callers build the factory or the view model directly.
 */
package com.brisatra.direxiona_instructor.ui.more;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.GeneralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<ProfileViewModel> {
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public MoreViewModel_Factory(
            Provider<AuthRepository> authRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public ProfileViewModel get() {
        // Each call asks both providers again and returns a new ProfileViewModel rather than a
        // cached one.
        return newInstance(authRepositoryProvider.get(), generalRepositoryProvider.get());
    }

    public static MoreViewModel_Factory create(
            Provider<AuthRepository> authRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        return new MoreViewModel_Factory(authRepositoryProvider, generalRepositoryProvider);
    }

    public static ProfileViewModel newInstance(AuthRepository authRepository, GeneralRepository generalRepository) {
        return new ProfileViewModel(authRepository, generalRepository);
    }
}
