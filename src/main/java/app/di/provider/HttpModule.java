/*
 * Builds the HTTP stack behind Retrofit: an interceptor that rewrites each outgoing request, and
 * an OkHttpClient that installs it next to the Stetho network interceptor. The interceptor reads
 * the locale, the app.server system property and the saved token at request time, so a change to
 * any of them applies from the next request onward.
 */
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

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.HttpUrl;

@Module
@SuppressWarnings("all")
public class HttpModule {

    @Provides
    @Singleton
    Interceptor provideInterceptor(AppPreferences preferencesHelper) {
        return chain -> {
            //Add General Params for General Retrofit
            Request originalRequest = chain.request();

            //Add Language
            String language = "2";
            // Only a default locale whose language is English gives lang_id 1; any other, for
            // example French, keeps 2.
            if (Locale.getDefault().getLanguage().equals("en")) {
                language = "1";
            }

            // Add the parameter to the url
            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            urlBuilder.addQueryParameter("lang_id", language);
            // With -Dapp.server=<origin> both fixed hosts go to that server (path and query kept).
            HttpUrl server = HttpUrl.parse(System.getProperty("app.server", ""));
            // String.matches needs the whole host to match, so api-server.example or
            // backend.example is redirected but x.api-server.example is not. When the property is
            // unset or malformed, parse yields null and the host stays. For example, with an
            // origin using scheme http and port 8080, a call to the base URL on port 1313 keeps
            // its path and query but takes the new scheme, host and port.
            if (server != null && originalRequest.url().host().matches("(api-server|backend)\\.example"))
                urlBuilder.scheme(server.scheme()).host(server.host()).port(server.port());
            HttpUrl url = urlBuilder.build();

            // Request customization: add request headers
            String token = preferencesHelper.getToken();
            Request.Builder requestBuilder;
            Request request;
            // The token is sent verbatim as the Authorization value, with no prefix added; both
            // branches otherwise add the same JSON headers and use the rewritten URL.
            if (token != null) {
                requestBuilder = originalRequest.newBuilder();
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("Accept", "application/json");
                requestBuilder.addHeader("Authorization", token);
                requestBuilder.url(url);
                request = requestBuilder.build();
            } else {
                requestBuilder = originalRequest.newBuilder();
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("Accept", "application/json");
                requestBuilder.url(url);
                request = requestBuilder.build();
            }
            return chain.proceed(request);
        };
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Interceptor interceptor, NetworkUtils networkUtils) {
        OkHttpClient okHttpClient = new OkHttpClient();
        try {
            SslConfig sslConfig = new SslConfig();
            // The client with 120-second timeouts and both interceptors is built only when
            // SslConfig yields a trust manager; otherwise, or when one of the caught exceptions is
            // thrown, the plain client created above is returned.
            if (sslConfig.getTrustManager() != null) {

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.sslSocketFactory(sslConfig, sslConfig.getTrustManager());
                builder.readTimeout(120L, TimeUnit.SECONDS);
                builder.connectTimeout(120L, TimeUnit.SECONDS);
                builder.addInterceptor(interceptor);
                builder.addNetworkInterceptor(new StethoInterceptor());

                okHttpClient = builder.build();
            }
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }

        return okHttpClient;
    }

}
