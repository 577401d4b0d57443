/*
 * Dagger factory that produces the MessagesServices client by giving the Retrofit from its
 * provider to ServicesModule.provideMessagesServices. The module is fixed at construction and the
 * factory keeps no client, so each get call creates its result through the module again.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.MessagesServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds MessagesServices lazily: the Retrofit instance is taken from its provider only when get is
 * called, not at construction.
 */
public final class MessagesServicesFactory implements Factory<MessagesServices> {
    private final ServicesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MessagesServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static MessagesServicesFactory create(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        return new MessagesServicesFactory(module, retrofitProvider);
    }

    /**
     * Shared by get and callable on its own; a null result from the module fails here with a
     * NullPointerException carrying the message below.
     */
    public static MessagesServices provideMessagesServices(ServicesModule instance, Retrofit retrofit) {
        MessagesServices proxyProvideMessagesServices = instance.provideMessagesServices(retrofit);
        Preconditions.checkNotNull(proxyProvideMessagesServices, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideMessagesServices;
    }

    @Override
    public MessagesServices get() {
        return provideMessagesServices(this.module, this.retrofitProvider.get());
    }
}
