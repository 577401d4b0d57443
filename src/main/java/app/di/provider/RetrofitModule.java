package app.di.provider;

import android.util.Log;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import k.d0;

import n.a0.a.a_2;
import n.u;
import n.z.a.h_2;

@Module
public class RetrofitModule {

    private u buildRetrofit(d0 okHttpClient) {
        u.b_2 builder = new u.b_2();
        builder.c("https://api-server.example:1313/api/instructors/");
        builder.b(a_2.f());
        builder.f(okHttpClient);
        builder.a(h_2.d());

        return builder.e();
    }

    @Provides
    @Singleton
    u provideRetrofit(d0 okHttpClient) {
        try {
            // The retry rebuilds with the same fixed inputs, so a failure here is expected to fail
            // again and escape.
            return buildRetrofit(okHttpClient);
        } catch (Exception e) {
            // Log the failure and try building once more
            Log.e("LogTag", "Bad Base Url Format");
            return buildRetrofit(okHttpClient);
        }
    }

}
