/*
 * Puts the AppPreferences instance into MoreFragment's package-private appPreferences field, which
 * Dagger calls through injectMembers.
 */
package com.brisatra.direxiona_instructor.ui.more;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    private final Provider<AppPreferences> preferencesProvider;

    public MoreFragment_MembersInjector(Provider<AppPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(MoreFragment instance) {
        // Asks the provider for one instance on each injection.
        injectAppPreferences(instance, preferencesProvider.get());
    }

    public static void injectAppPreferences(MoreFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
