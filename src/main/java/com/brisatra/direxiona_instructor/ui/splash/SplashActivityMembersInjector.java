/*
 * Injects AppPreferences into SplashActivity's field. injectMembers takes a value from the
 * Provider on every call and passes it to the static injectPreferences, which can also be called
 * directly with an existing activity and preferences instance.
 */
package com.brisatra.direxiona_instructor.ui.splash;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<AppPreferences> preferencesProvider;

    public SplashActivityMembersInjector(Provider<AppPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        injectPreferences(instance, preferencesProvider.get());
    }

    public static void injectPreferences(SplashActivity instance, AppPreferences preferences) {
        instance.appPreferences = preferences;
    }
}
