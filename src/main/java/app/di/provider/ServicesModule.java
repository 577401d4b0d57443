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

import n.u;

/**
 * Each service interface is built from the one shared u instance, so all of them share its base
 * URL, client and converters.
 */
@Module
public class ServicesModule {

    @Provides
    @Singleton
    AuthServices provideAuthServices(u retrofit) {
        // The Singleton scope keeps one instance of each service for the whole component.
        return retrofit.b(AuthServices.class);
    }

    @Provides
    @Singleton
    GeneralServices provideGeneralServices(u retrofit) {
        return retrofit.b(GeneralServices.class);
    }

    @Provides
    @Singleton
    CarsServices provideCarsServices(u retrofit) {
        return retrofit.b(CarsServices.class);
    }

    @Provides
    @Singleton
    PlacesServices providePlacesServices(u retrofit) {
        return retrofit.b(PlacesServices.class);
    }

    @Provides
    @Singleton
    RequestsServices provideRequestsServices(u retrofit) {
        return retrofit.b(RequestsServices.class);
    }

    @Provides
    @Singleton
    MessagesServices provideMessagesServices(u retrofit) {
        return retrofit.b(MessagesServices.class);
    }

    @Provides
    @Singleton
    WalletServices provideWalletServices(u retrofit) {
        return retrofit.b(WalletServices.class);
    }

}
