// Stand-in for akexorcist Localization's LocalizationActivity (not served): an AppCompatActivity shown in the stored language, recreated when it changes.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LanguageSetting;

import java.util.Locale;

public class LocalizationActivity extends AppCompatActivity {

    private Locale createdLocale;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageSetting.apply(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        createdLocale = LanguageSetting.getLanguage(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!LanguageSetting.getLanguage(this).equals(createdLocale)) recreate();
    }

    public void setLanguage(String language) {
        setLanguage(new Locale(language));
    }

    public void setLanguage(Locale locale) {
        if (locale.equals(getCurrentLanguage())) return;
        LanguageSetting.setLanguage(this, locale);
        LanguageSetting.apply(getApplicationContext());
        recreate();
    }

    public Locale getCurrentLanguage() {
        return LanguageSetting.getLanguage(this);
    }
}
