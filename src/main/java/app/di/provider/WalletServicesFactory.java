/*
 * Dagger factory that produces the WalletServices client by handing the Retrofit from its provider
 * to ServicesModule.provideWalletServices. The factory holds only the module and the provider, so
 * each get call creates its result through the module again, with no client stored.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.WalletServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds WalletServices lazily: the Retrofit instance is taken from its provider only when get is called,
 * not at construction.
 */
public final class WalletServicesFactory implements Factory<WalletServices> {
    private final ServicesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public WalletServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static WalletServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        return new WalletServicesFactory(module, retrofitProvider);
    }

    /**
     * Shared by get and callable on its own; a null from the module fails here with a
     * NullPointerException carrying the message below.
     */
    public static WalletServices provideWalletServices(ServicesModule instance, Retrofit retrofit) {
        WalletServices proxyProvideWalletServices = instance.provideWalletServices(retrofit);
        Preconditions.checkNotNull(proxyProvideWalletServices, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideWalletServices;
    }

    @Override
    public WalletServices get() {
        return provideWalletServices(this.module, this.retrofitProvider.get());
    }
}
