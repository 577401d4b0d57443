/*
 * Supplies AppUtils and NetworkUtils as singletons, each built directly from the injected Context;
 * NetworkUtils is in turn passed to the OkHttpClient provider.
 */
package app.di.provider;

import android.content.Context;

import com.brisatra.direxiona_instructor.utils.AppUtils;
import com.brisatra.direxiona_instructor.utils.NetworkUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UtilsModule {

    @Provides
    @Singleton
    AppUtils provideAppUtils(Context context) {
        return new AppUtils(context);
    }

    @Provides
    @Singleton
    NetworkUtils provideNetworkUtils(Context context) {
        return new NetworkUtils(context);
    }
}
