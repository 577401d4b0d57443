/*
 * Dagger factory that gets the PlacesServices client from ServicesModule.providePlacesServices,
 * using the Retrofit its provider returns at call time. Nothing is stored, so each get call goes
 * through the module again rather than handing back an earlier client.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.PlacesServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds PlacesServices lazily: the Retrofit instance is taken from its provider only when get is called,
 * not at construction.
 */
public final class PlacesServicesFactory implements Factory<PlacesServices> {
    private final ServicesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PlacesServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PlacesServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        return new PlacesServicesFactory(module, retrofitProvider);
    }

    /**
     * Usable directly as well as from get; a null from the module raises a NullPointerException
     * with the message below.
     */
    public static PlacesServices providePlacesServices(ServicesModule instance, Retrofit retrofit) {
        PlacesServices proxyProvidePlacesServices = instance.providePlacesServices(retrofit);
        Preconditions.checkNotNull(proxyProvidePlacesServices, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvidePlacesServices;
    }

    @Override
    public PlacesServices get() {
        return providePlacesServices(this.module, this.retrofitProvider.get());
    }
}
