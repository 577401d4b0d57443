package app.di.provider;

import g.a.m.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps HelperModule so each get call goes through the module method and its null check.
 */
public final class HelperFactory implements Factory<a_2> {
    private final HelperModule module;

    public HelperFactory(HelperModule module) {
        this.module = module;
    }

    public static HelperFactory create(HelperModule module) {
        return new HelperFactory(module);
    }

    public static a_2 provideHelper(HelperModule instance) {
        a_2 proxyProvideHelper = instance.provideHelper();
        // A null from the module fails here at once, not later at the point of use.
        Preconditions.checkNotNull(proxyProvideHelper, "Cannot return null from a non-@Nullable @Provides method");
        return (a_2) proxyProvideHelper;
    }

    @Override
    public a_2 get() {
        return provideHelper(this.module);
    }
}
