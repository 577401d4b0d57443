package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.CarsServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.u;

/**
 * Builds CarsServices lazily: the u instance is taken from its provider only when get is called.
 */
public final class CarsServicesFactory implements Factory<CarsServices> {
    private final ServicesModule module;
    private final Provider<u> retrofitProvider;

    public CarsServicesFactory(ServicesModule module, Provider<u> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static CarsServicesFactory create(ServicesModule module, Provider<u> retrofitProvider) {
        return new CarsServicesFactory(module, retrofitProvider);
    }

    public static CarsServices provideCarsServices(ServicesModule instance, u retrofit) {
        CarsServices proxyProvideCarsServices = instance.provideCarsServices(retrofit);
        // A null from the module method throws here, with the message naming the broken contract.
        Preconditions.checkNotNull(proxyProvideCarsServices, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideCarsServices;
    }

    @Override
    public CarsServices get() {
        return provideCarsServices(this.module, this.retrofitProvider.get());
    }
}
