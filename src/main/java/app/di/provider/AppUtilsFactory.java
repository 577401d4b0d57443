/*
 * Dagger factory that builds AppUtils by passing a Context from its provider to
 * UtilsModule.provideAppUtils, fetching the Context again on every get call.
 */
package app.di.provider;

import android.content.Context;

import com.brisatra.direxiona_instructor.utils.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilsFactory implements Factory<AppUtils> {
    private final UtilsModule module;
    private final Provider<Context> contextProvider;

    public AppUtilsFactory(UtilsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppUtilsFactory create(UtilsModule module, Provider<Context> contextProvider) {
        return new AppUtilsFactory(module, contextProvider);
    }

    /**
     * A null from the module raises a NullPointerException with the message below, so get never
     * hands out null; no result is kept between calls.
     */
    public static AppUtils provideAppUtils(UtilsModule instance, Context context) {
        AppUtils proxyProvideAppUtils = instance.provideAppUtils(context);
        Preconditions.checkNotNull(proxyProvideAppUtils, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideAppUtils;
    }

    @Override
    public AppUtils get() {
        return provideAppUtils(this.module, this.contextProvider.get());
    }
}
