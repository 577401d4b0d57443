/*
 * Creates one client object for each remote service interface by asking the injected Retrofit to
 * implement it. Each method is scoped as a singleton, so a component builds each client at most
 * once and gives the same object to every consumer.
 */
package app.di.provider;

import com.brisatra.direxiona_instructor.data.remote.AuthServices;
import com.brisatra.direxiona_instructor.data.remote.CarsServices;
import com.brisatra.direxiona_instructor.data.remote.GeneralServices;
import com.brisatra.direxiona_instructor.data.remote.MessagesServices;
import com.brisatra.direxiona_instructor.data.remote.PlacesServices;
import com.brisatra.direxiona_instructor.data.remote.RequestsServices;
import com.brisatra.direxiona_instructor.data.remote.WalletServices;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Each service interface is built from the one shared Retrofit instance, so all of them share its base
 * URL, client and converters.
 */
@Module
public class ServicesModule {

    @Provides
    @Singleton
    AuthServices provideAuthServices(Retrofit retrofit) {
        // Retrofit.create checks that the argument is an interface and returns a dynamic proxy; a
        // request is built from a method's annotations when that method is called on the proxy.
        return retrofit.create(AuthServices.class);
    }

    @Provides
    @Singleton
    GeneralServices provideGeneralServices(Retrofit retrofit) {
        return retrofit.create(GeneralServices.class);
    }

    @Provides
    @Singleton
    CarsServices provideCarsServices(Retrofit retrofit) {
        return retrofit.create(CarsServices.class);
    }

    @Provides
    @Singleton
    PlacesServices providePlacesServices(Retrofit retrofit) {
        return retrofit.create(PlacesServices.class);
    }

    @Provides
    @Singleton
    RequestsServices provideRequestsServices(Retrofit retrofit) {
        return retrofit.create(RequestsServices.class);
    }

    @Provides
    @Singleton
    MessagesServices provideMessagesServices(Retrofit retrofit) {
        return retrofit.create(MessagesServices.class);
    }

    @Provides
    @Singleton
    WalletServices provideWalletServices(Retrofit retrofit) {
        // Like the other clients, this one shares the base URL and interceptor, so wallet calls
        // carry the same lang_id and Authorization headers.
        return retrofit.create(WalletServices.class);
    }

}
