/*
 * Fills HomeActivity's preferences field with an instance taken from the provider on each
 * injectMembers call.
 */
package com.brisatra.direxiona_instructor.ui.home;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<AppPreferences> preferencesProvider;

    public HomeActivity_MembersInjector(Provider<AppPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        injectPreferences(instance, preferencesProvider.get());
    }


    /**
     * This works only because the class shares HomeActivity's package, since the field is
     * package-private.
     */
    public static void injectPreferences(HomeActivity instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
