/*
 * Dagger factory that passes the OkHttpClient from its provider to RetrofitModule.provideRetrofit
 * and returns the resulting Retrofit.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from the HTTP client, which is fetched from its provider only when get is called.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;
    private final Provider<OkHttpClient> clientProvider;

    public RetrofitFactory(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static RetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
        return new RetrofitFactory(module, clientProvider);
    }

    /**
     * A null result from the module raises a NullPointerException with the message below, so get
     * never returns null; each get call builds through the module again, because the factory keeps
     * no Retrofit.
     */
    public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient client) {
        Retrofit proxyProvideRetrofit = instance.provideRetrofit(client);
        Preconditions.checkNotNull(proxyProvideRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideRetrofit;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.module, this.clientProvider.get());
    }
}
