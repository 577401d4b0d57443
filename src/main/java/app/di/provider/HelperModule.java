package app.di.provider;

import g.a.m.a_2;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies one shared a_2 for the whole scope.
 */
@Module
public class HelperModule {

    @Provides
    @Singleton
    a_2 provideHelper() {
        return new a_2();
    }
}
