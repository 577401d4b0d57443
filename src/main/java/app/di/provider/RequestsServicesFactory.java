/*
 * Dagger factory that produces the RequestsServices client by passing the Retrofit from its
 * provider to ServicesModule.provideRequestsServices. The module is set once in the constructor;
 * no client is held, so every get call builds its result through the module again.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.RequestsServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds RequestsServices lazily: the Retrofit instance is taken from its provider only when get is
 * called, not at construction.
 */
public final class RequestsServicesFactory implements Factory<RequestsServices> {
    private final ServicesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RequestsServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RequestsServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        return new RequestsServicesFactory(module, retrofitProvider);
    }

    /**
     * Shared by get; if the module returns null, this throws a NullPointerException with the
     * message below instead of returning it.
     */
    public static RequestsServices provideRequestsServices(ServicesModule instance, Retrofit retrofit) {
        RequestsServices proxyProvideRequestsServices = instance.provideRequestsServices(retrofit);
        Preconditions.checkNotNull(proxyProvideRequestsServices, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideRequestsServices;
    }

    @Override
    public RequestsServices get() {
        return provideRequestsServices(this.module, this.retrofitProvider.get());
    }
}
