/*
 * Dagger factory that asks ServicesModule.provideCarsServices for the CarsServices client, giving
 * it the Retrofit from its provider. The factory keeps only the module and the provider, so each
 * get call produces its result by calling the module again, with no instance held here.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.CarsServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds CarsServices lazily: the Retrofit instance is taken from its provider only when get is called.
 */
public final class CarsServicesFactory implements Factory<CarsServices> {
    private final ServicesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public CarsServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static CarsServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        return new CarsServicesFactory(module, retrofitProvider);
    }

    /**
     * Shared by get; a null from the module is turned into a NullPointerException with the message
     * below instead of being returned.
     */
    public static CarsServices provideCarsServices(ServicesModule instance, Retrofit retrofit) {
        CarsServices proxyProvideCarsServices = instance.provideCarsServices(retrofit);
        Preconditions.checkNotNull(proxyProvideCarsServices, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideCarsServices;
    }

    @Override
    public CarsServices get() {
        return provideCarsServices(this.module, this.retrofitProvider.get());
    }
}
