package app.di.provider;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.utils.NetworkUtils;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.brisatra.direxiona_instructor.utils.SslConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import k.a0;
import k.d0;
import k.g0;
import k.z;

@Module
@SuppressWarnings("all")
public class HttpModule {

    @Provides
    @Singleton
    a0 provideInterceptor(AppPreferences preferencesHelper) {
        // The token is read on every request rather than once, so a token saved after startup is
        // picked up by later calls.
        return chain -> {
            //Add General Params for General Retrofit
            g0 originalRequest = chain.i();

            //Add Language
            String language = "2";
            // Only the exact code "en" maps to 1; every other device language, including regional
            // variants, sends 2.
            if (Locale.getDefault().getLanguage().equals("en")) {
                language = "1";
            }

            // Add the parameter to the url
            z.a_2 urlBuilder = originalRequest.j().p();
            urlBuilder.b("lang_id", language);
            z url = urlBuilder.c();

            // Request customization: add request headers
            String token = preferencesHelper.getToken();
            g0.a_2 requestBuilder;
            g0 request;
            // Without a token the Authorization header is left out entirely rather than sent
            // empty; both branches otherwise set the same headers and URL.
            if (token != null) {
                requestBuilder = originalRequest.h();
                requestBuilder.a("Content-Type", "application/json");
                requestBuilder.a("Accept", "application/json");
                requestBuilder.a("Authorization", token);
                requestBuilder.j(url);
                request = requestBuilder.b();
            } else {
                requestBuilder = originalRequest.h();
                requestBuilder.a("Content-Type", "application/json");
                requestBuilder.a("Accept", "application/json");
                requestBuilder.j(url);
                request = requestBuilder.b();
            }
            return chain.e(request);
        };
    }

    @Provides
    @Singleton
    d0 provideOkHttpClient(a0 interceptor, NetworkUtils networkUtils) {
        // This plain client is returned if the SSL setup yields null or throws, so in those cases
        // the interceptor, timeouts and Stetho are all absent.
        d0 okHttpClient = new d0();
        try {
            SslConfig sslConfig = new SslConfig();
            if (sslConfig.c() != null) {

                d0.b_2 builder = new d0.b_2();
                builder.h(sslConfig, sslConfig.c());
                // Both timeouts are set to 120 seconds.
                builder.g(120L, TimeUnit.SECONDS);
                builder.f(120L, TimeUnit.SECONDS);
                // The interceptor goes in before Stetho, so the inspected requests already carry
                // lang_id and the headers.
                builder.a(interceptor);
                builder.b(new StethoInterceptor());

                okHttpClient = builder.c();
            }
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }

        return okHttpClient;
    }

}
