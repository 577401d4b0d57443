/*
 * Dagger factory for the CompositeDisposable made by HelperModule.provideHelper; that module
 * method takes no inputs, so the factory holds only the module.
 */
package app.di.provider;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperFactory implements Factory<CompositeDisposable> {
    private final HelperModule module;

    public HelperFactory(HelperModule module) {
        this.module = module;
    }

    public static HelperFactory create(HelperModule module) {
        return new HelperFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException here; otherwise the module's object is
     * returned as is.
     */
    public static CompositeDisposable provideHelper(HelperModule instance) {
        CompositeDisposable proxyProvideHelper = instance.provideHelper();
        Preconditions.checkNotNull(proxyProvideHelper, "Cannot return null from a non-@Nullable @Provides method");
        return (CompositeDisposable) proxyProvideHelper;
    }

    @Override
    public CompositeDisposable get() {
        return provideHelper(this.module);
    }
}
