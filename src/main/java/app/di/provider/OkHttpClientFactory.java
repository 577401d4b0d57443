/*
 * Dagger factory for the OkHttpClient: get fetches the Interceptor and NetworkUtils from their
 * providers and passes both to HttpModule.provideOkHttpClient. The factory keeps no client, so
 * each get call runs the full client build again, including the SSL setup.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final HttpModule module;
    private final Provider<Interceptor> interceptorProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;

    public OkHttpClientFactory(HttpModule module, Provider<Interceptor> interceptorProvider, Provider<NetworkUtils> networkUtilsProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    public static OkHttpClientFactory create(HttpModule module, Provider<Interceptor> interceptorProvider, Provider<NetworkUtils> networkUtilsProvider) {
        return new OkHttpClientFactory(module, interceptorProvider, networkUtilsProvider);
    }

    /**
     * A null from the module would fail here with a NullPointerException; the module's own
     * fallback returns a default client rather than null.
     */
    public static OkHttpClient provideOkHttpClient(HttpModule instance, Interceptor interceptor, NetworkUtils networkUtils) {
        OkHttpClient proxyProvideOkHttpClient = instance.provideOkHttpClient(interceptor, networkUtils);
        Preconditions.checkNotNull(proxyProvideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideOkHttpClient;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(this.module, this.interceptorProvider.get(), this.networkUtilsProvider.get());
    }
}
