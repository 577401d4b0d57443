/*
 * Builds AuthRepository instances for the dependency graph. get() takes an AuthServices and an
 * AppPreferences from their providers, constructs the repository through newInstance, then sets
 * the inherited disposable field from a third provider. Construction has to come first because the
 * BaseRepository disposable is not a constructor argument. A repository built by newInstance alone
 * therefore has a null disposable.
 */
package com.brisatra.direxiona_instructor.data.repo;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.remote.AuthServices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
    private final Provider<AuthServices> authServiceProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public AuthRepository_Factory(Provider<AuthServices> authServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<CompositeDisposable> disposableProvider) {
        this.authServiceProvider = authServiceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public AuthRepository get() {
        AuthRepository instance = newInstance(authServiceProvider.get(), appPreferencesProvider.get());
        // The provider is asked again on every get(), so whether repositories share one
        // CompositeDisposable depends on how that provider is bound.
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
        return instance;
    }

    public static AuthRepository_Factory create(Provider<AuthServices> authServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<CompositeDisposable> disposableProvider) {
        return new AuthRepository_Factory(authServiceProvider, appPreferencesProvider, disposableProvider);
    }

    public static AuthRepository newInstance(AuthServices authService, AppPreferences appPreferences) {
        return new AuthRepository(authService, appPreferences);
    }
}
