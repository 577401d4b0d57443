package app.di.provider;

import io.reactivex.disposables.CompositeDisposable;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies one shared CompositeDisposable for the whole scope.
 */
@Module
public class HelperModule {

    @Provides
    @Singleton
    CompositeDisposable provideHelper() {
        return new CompositeDisposable();
    }
}
