// Stand-in for akexorcist Localization's LanguageSetting (not served): keeps the chosen language in SharedPreferences and applies it to a context.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageSetting {

    private static final String PREFERENCE_LANGUAGE = "pref_language";
    private static final String KEY_LANGUAGE = "key_language";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_LANGUAGE, Context.MODE_PRIVATE);
    }

    public static Locale getLanguage(Context context) {
        String tag = preferences(context).getString(KEY_LANGUAGE, null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    public static void setLanguage(Context context, Locale locale) {
        Locale.setDefault(locale);
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    /** Puts the stored language into the context's resources (in place) and returns the context. */
    public static Context apply(Context context) {
        Locale locale = getLanguage(context);
        Resources resources = context.getResources();
        if (!locale.equals(resources.getConfiguration().locale)) {
            Locale.setDefault(locale);
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return context;
    }
}
