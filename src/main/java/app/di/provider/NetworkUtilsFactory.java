/*
 * Dagger factory that builds NetworkUtils by passing a Context from its provider to
 * UtilsModule.provideNetworkUtils; the factory stores no instance, so each get call repeats that.
 */
package app.di.provider;

import android.content.Context;

import com.brisatra.direxiona_instructor.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkUtilsFactory implements Factory<NetworkUtils> {
    private final UtilsModule module;
    private final Provider<Context> contextProvider;

    public NetworkUtilsFactory(UtilsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NetworkUtilsFactory create(UtilsModule module, Provider<Context> contextProvider) {
        return new NetworkUtilsFactory(module, contextProvider);
    }

    /**
     * Rejects a null from the module with a NullPointerException carrying the message below, so
     * get never returns null.
     */
    public static NetworkUtils provideNetworkUtils(UtilsModule instance, Context context) {
        NetworkUtils proxyProvideNetworkUtils = instance.provideNetworkUtils(context);
        Preconditions.checkNotNull(proxyProvideNetworkUtils, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideNetworkUtils;
    }

    @Override
    public NetworkUtils get() {
        return provideNetworkUtils(this.module, this.contextProvider.get());
    }
}
