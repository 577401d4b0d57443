/*
 * Dagger factory that produces AppPreferences by handing a SharedPreferences and an Editor, each
 * taken from its own provider, to PreferencesModule.provideAppPreferences. Nothing is stored here,
 * so each get call fetches both dependencies again and runs the module method again.
 */
package app.di.provider;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
    private final PreferencesModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Editor> editorProvider;

    public AppPreferencesFactory(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Editor> editorProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.editorProvider = editorProvider;
    }

    public static AppPreferencesFactory create(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Editor> editorProvider) {
        return new AppPreferencesFactory(module, sharedPreferencesProvider, editorProvider);
    }

    /**
     * Used by get, and usable directly by code that already holds the dependencies; if the module
     * returns null, this fails with a NullPointerException carrying the message below instead of
     * returning it.
     */
    public static AppPreferences provideAppPreferences(PreferencesModule instance, SharedPreferences sharedPreferences, Editor editor) {
        AppPreferences proxyProvideAppPreferences = instance.provideAppPreferences(sharedPreferences, editor);
        Preconditions.checkNotNull(proxyProvideAppPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideAppPreferences;
    }

    @Override
    public AppPreferences get() {
        return provideAppPreferences(this.module, this.sharedPreferencesProvider.get(), this.editorProvider.get());
    }
}
