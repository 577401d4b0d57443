/*
 * Dagger factory that opens the SharedPreferences by passing a Context from its provider to
 * PreferencesModule.provideSharedPreferences. The factory keeps nothing between calls, so every
 * get call runs the module method again with the Context fetched for that call.
 */
package app.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferencesModule module;
    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(PreferencesModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    /**
     * A null from the module raises a NullPointerException with the message below, so get never
     * returns null.
     */
    public static SharedPreferences provideSharedPreferences(PreferencesModule instance, Context context) {
        SharedPreferences proxyProvideSharedPreferences = instance.provideSharedPreferences(context);
        Preconditions.checkNotNull(proxyProvideSharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideSharedPreferences;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(this.module, this.contextProvider.get());
    }
}
