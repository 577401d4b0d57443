package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.RequestsServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.u;

/**
 * Builds RequestsServices lazily: the u instance is taken from its provider only when get is
 * called, not at construction.
 */
public final class RequestsServicesFactory implements Factory<RequestsServices> {
    private final ServicesModule module;
    private final Provider<u> retrofitProvider;

    public RequestsServicesFactory(ServicesModule module, Provider<u> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RequestsServicesFactory create(ServicesModule module, Provider<u> retrofitProvider) {
        return new RequestsServicesFactory(module, retrofitProvider);
    }

    public static RequestsServices provideRequestsServices(ServicesModule instance, u retrofit) {
        RequestsServices proxyProvideRequestsServices = instance.provideRequestsServices(retrofit);
        // A null from the module method throws here, with the message naming the broken contract.
        Preconditions.checkNotNull(proxyProvideRequestsServices, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideRequestsServices;
    }

    @Override
    public RequestsServices get() {
        return provideRequestsServices(this.module, this.retrofitProvider.get());
    }
}
