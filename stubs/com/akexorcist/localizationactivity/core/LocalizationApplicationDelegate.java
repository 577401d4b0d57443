// Stand-in for akexorcist Localization's LocalizationApplicationDelegate (not served): applies the stored language to the application's context.
package com.akexorcist.localizationactivity.core;

import android.content.Context;

public class LocalizationApplicationDelegate {

    public Context attachBaseContext(Context context) {
        return LanguageSetting.apply(context);
    }

    public Context getApplicationContext(Context applicationContext) {
        return LanguageSetting.apply(applicationContext);
    }

    public void onConfigurationChanged(Context context) {
        LanguageSetting.apply(context);
    }
}
