/*
 * Dagger factory that obtains a SharedPreferences.Editor by passing the SharedPreferences from its
 * provider to PreferencesModule.provideEditor. Each get repeats that call, and the factory holds
 * no editor of its own between calls.
 */
package app.di.provider;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorFactory implements Factory<Editor> {
    private final PreferencesModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public EditorFactory(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static EditorFactory create(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new EditorFactory(module, sharedPreferencesProvider);
    }

    /**
     * If the module returns null, this throws a NullPointerException with the message below, so
     * get never returns null.
     */
    public static Editor provideEditor(PreferencesModule instance, SharedPreferences sharedPreferences) {
        Editor proxyProvideEditor = instance.provideEditor(sharedPreferences);
        Preconditions.checkNotNull(proxyProvideEditor, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideEditor;
    }

    @Override
    public Editor get() {
        return provideEditor(this.module, this.sharedPreferencesProvider.get());
    }
}
