package com.brisatra.direxiona_instructor.ui.home;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import e.a_2;

/**
 * Injects preferences straight into the package-visible field.
 */
@SuppressWarnings("ALL")
public final class HomeActivity_MembersInjector implements a_2<HomeActivity> {

    /**
     * Must run before any method that reads preferences.
     */
    public static void injectPreferences(HomeActivity instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
