/*
 * Supplies the preference objects as singletons: a private SharedPreferences file is opened from
 * the Context, its Editor is taken from it, and AppPreferences is built from both, so all three
 * work on the same file.
 */
package app.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
@SuppressWarnings("all")
public class PreferencesModule {

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("DIREXIONA_INSTRUCTOR_PREFERENCES", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    SharedPreferences.Editor provideEditor(SharedPreferences sharedPreferences) {
        return sharedPreferences.edit();
    }

    @Provides
    @Singleton
    AppPreferences provideAppPreferences(SharedPreferences sharedPreferences, SharedPreferences.Editor editor) {
        return new AppPreferences(sharedPreferences, editor);
    }

}
