package app.di.provider;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k.a0;

/**
 * Builds the request interceptor from AppPreferences, which is fetched from its provider at get
 * time.
 */
public final class InterceptorFactory implements Factory<a0> {
    private final HttpModule module;
    private final Provider<AppPreferences> preferencesProvider;

    public InterceptorFactory(HttpModule module, Provider<AppPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    public static InterceptorFactory create(HttpModule module, Provider<AppPreferences> preferencesProvider) {
        return new InterceptorFactory(module, preferencesProvider);
    }

    public static a0 provideInterceptor(HttpModule instance, AppPreferences preferencesHelper) {
        a0 proxyProvideInterceptor = instance.provideInterceptor(preferencesHelper);
        // A null from the module method throws here, with the message naming the broken contract.
        Preconditions.checkNotNull(proxyProvideInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideInterceptor;
    }

    @Override
    public a0 get() {
        return provideInterceptor(this.module, this.preferencesProvider.get());
    }
}
