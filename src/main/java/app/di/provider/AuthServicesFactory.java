/*
 * Dagger factory that turns a Retrofit instance into an AuthServices client through
 * ServicesModule.provideAuthServices. The module object is fixed at construction, and no client is
 * stored, so each get call runs the module method again with whatever Retrofit the provider
 * returns.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.AuthServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds AuthServices lazily: the Retrofit instance is taken from its provider only when get is called.
 */
public final class AuthServicesFactory implements Factory<AuthServices> {
    private final ServicesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AuthServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static AuthServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        return new AuthServicesFactory(module, retrofitProvider);
    }

    /**
     * Throws a NullPointerException with the message below if the module returns null; otherwise
     * it passes the module's client through unchanged.
     */
    public static AuthServices provideAuthServices(ServicesModule instance, Retrofit retrofit) {
        AuthServices proxyProvideAuthServices = instance.provideAuthServices(retrofit);
        Preconditions.checkNotNull(proxyProvideAuthServices, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideAuthServices;
    }

    @Override
    public AuthServices get() {
        return provideAuthServices(this.module, this.retrofitProvider.get());
    }
}
