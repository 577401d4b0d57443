/*
 * Dagger-style factory for ChangePhoneNumberViewModel holding one provider per repository. create
 * and the constructor store them, and newInstance builds from ready repositories. get draws one of
 * each from the providers and passes them in the constructor's order.
 */
package com.brisatra.direxiona_instructor.ui.more.change_phone_number;

import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneNumberViewModelFactory implements Factory<ChangePhoneNumberViewModel> {

    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<PlacesRepository> placesRepositoryProvider;

    /**
     * The second provider, whatever its parameter name, is stored as placesRepositoryProvider and
     * supplies the PlacesRepository argument.
     */
    public ChangePhoneNumberViewModelFactory(Provider<AuthRepository> authRepositoryProvider,
                                             Provider<PlacesRepository> cityRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.placesRepositoryProvider = cityRepositoryProvider;
    }

    public static ChangePhoneNumberViewModelFactory create(Provider<AuthRepository> authRepositoryProvider,
                                                           Provider<PlacesRepository> cityRepositoryProvider) {
        return new ChangePhoneNumberViewModelFactory(authRepositoryProvider, cityRepositoryProvider);
    }

    public static ChangePhoneNumberViewModel newInstance(AuthRepository authRepository,
                                                         PlacesRepository placesRepository) {
        return new ChangePhoneNumberViewModel(authRepository, placesRepository);
    }

    @Override
    public ChangePhoneNumberViewModel get() {
        // Each call asks both providers afresh and returns a new view model, with the auth
        // repository first to match the constructor's parameter order.
        return newInstance(authRepositoryProvider.get(), placesRepositoryProvider.get());
    }
}
