package com.brisatra.direxiona_instructor.ui.splash;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import e.a_2;

/**
 * Sets the field-injected preferences; it must run before onViewReady, which reads appPreferences.
 */
public final class SplashActivityMembersInjector implements a_2<SplashActivity> {
    public static void injectPreferences(SplashActivity instance, AppPreferences preferences) {
        instance.appPreferences = preferences;
    }
}
