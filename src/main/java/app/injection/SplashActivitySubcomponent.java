package app.injection;

import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;

/**
 * Subcomponent for SplashActivity injection.
 */
public interface SplashActivitySubcomponent extends e.b.b_2<SplashActivity> {

    interface Builder extends e.b.b_2.a_2<SplashActivity> {

    }
}
