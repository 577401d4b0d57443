/*
 * Declares the Dagger Android injector for SplashActivity, with a nested factory type for it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;

public interface SplashActivitySubcomponent extends dagger.android.AndroidInjector<SplashActivity> {

    interface Builder extends dagger.android.AndroidInjector.Factory<SplashActivity> {

    }
}
