/*
 * Builds the single Retrofit instance from a fixed base URL, Gson body conversion, RxJava2 call
 * adapters and the OkHttpClient supplied by Dagger, so every service created from it goes through
 * that client's interceptors.
 */
package app.di.provider;

import android.util.Log;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Module
public class RetrofitModule {

    private Retrofit buildRetrofit(OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // This host is one the HttpModule interceptor can redirect through the app.server
        // property; the trailing slash lets relative endpoint paths resolve under
        // /api/instructors/.
        builder.baseUrl("https://api-server.example:1313/api/instructors/");
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(okHttpClient);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        try {
            return buildRetrofit(okHttpClient);
        } catch (Exception e) {
            // Log the failure and try building once more
            Log.e("LogTag", "Bad Base Url Format");
            return buildRetrofit(okHttpClient);
        }
    }

}
