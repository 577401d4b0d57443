/*
 * Dagger factory that asks HttpModule.provideInterceptor for the request interceptor, supplying
 * the AppPreferences from its provider. Because get calls the module each time, every call runs
 * the module method again, with the preferences object fetched for that call.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
    private final HttpModule module;
    private final Provider<AppPreferences> preferencesProvider;

    public InterceptorFactory(HttpModule module, Provider<AppPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    public static InterceptorFactory create(HttpModule module, Provider<AppPreferences> preferencesProvider) {
        return new InterceptorFactory(module, preferencesProvider);
    }

    /**
     * A null from the module raises a NullPointerException with the message below.
     */
    public static Interceptor provideInterceptor(HttpModule instance, AppPreferences preferencesHelper) {
        Interceptor proxyProvideInterceptor = instance.provideInterceptor(preferencesHelper);
        Preconditions.checkNotNull(proxyProvideInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideInterceptor;
    }

    @Override
    public Interceptor get() {
        return provideInterceptor(this.module, this.preferencesProvider.get());
    }
}
