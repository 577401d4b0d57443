/*
 * Dagger factory for the GeneralServices client: get fetches the Retrofit from its provider and
 * passes it, with the module fixed at construction, to ServicesModule.provideGeneralServices. No
 * client is kept in the factory, so every get call goes through the module again.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.GeneralServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds GeneralServices lazily: the Retrofit instance is taken from its provider only when get is
 * called, not at construction.
 */
public final class GeneralServicesFactory implements Factory<GeneralServices> {
    private final ServicesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public GeneralServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static GeneralServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        return new GeneralServicesFactory(module, retrofitProvider);
    }

    /**
     * Also callable without a factory instance; a null result from the module raises a
     * NullPointerException with the message below.
     */
    public static GeneralServices provideGeneralServices(ServicesModule instance, Retrofit retrofit) {
        GeneralServices proxyProvideGeneralServices = instance.provideGeneralServices(retrofit);
        Preconditions.checkNotNull(proxyProvideGeneralServices, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideGeneralServices;
    }

    @Override
    public GeneralServices get() {
        return provideGeneralServices(this.module, this.retrofitProvider.get());
    }
}
