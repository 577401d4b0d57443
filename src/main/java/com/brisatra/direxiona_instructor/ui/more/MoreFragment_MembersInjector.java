package com.brisatra.direxiona_instructor.ui.more;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import e.a_2;

public final class MoreFragment_MembersInjector implements a_2<MoreFragment> {
    /**
     * Assigns the package-private field directly after construction, so appPreferences is null
     * until this runs.
     */
    public static void injectAppPreferences(MoreFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
