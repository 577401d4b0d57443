package app.injection;

import com.brisatra.direxiona_instructor.data.service.MyFirebaseMessagingService;

/**
 * Subcomponent for MyFirebaseMessagingService injection.
 */
public interface MyFirebaseMessagingServiceSubcomponent extends dagger.android.AndroidInjector<MyFirebaseMessagingService> {

    interface Builder extends dagger.android.AndroidInjector.Factory<MyFirebaseMessagingService> {
    }
}
