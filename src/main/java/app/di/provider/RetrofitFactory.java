package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k.d0;

import n.u;

/**
 * Builds u from the HTTP client, which is fetched from its provider only when get is called.
 */
public final class RetrofitFactory implements Factory<u> {
    private final RetrofitModule module;
    private final Provider<d0> clientProvider;

    public RetrofitFactory(RetrofitModule module, Provider<d0> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static RetrofitFactory create(RetrofitModule module, Provider<d0> clientProvider) {
        return new RetrofitFactory(module, clientProvider);
    }

    public static u provideRetrofit(RetrofitModule instance, d0 client) {
        u proxyProvideRetrofit = instance.provideRetrofit(client);
        // A null from the module method throws here, with the message naming the broken contract.
        Preconditions.checkNotNull(proxyProvideRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideRetrofit;
    }

    @Override
    public u get() {
        return provideRetrofit(this.module, this.clientProvider.get());
    }
}
