/*
 * Supplies SplashViewModel instances: get() and provideSplashViewModel() each return a new view
 * model. getInstance() returns one factory, created lazily by the nested holder class.
 */
package com.brisatra.direxiona_instructor.ui.splash;

import dagger.internal.Factory;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {

    @Override
    public SplashViewModel get() {
        return provideSplashViewModel();
    }

    private static final class InstanceHolder {
        private static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();
    }

    public static SplashViewModelFactory getInstance() {
        return SplashViewModelFactory.InstanceHolder.INSTANCE;
    }

    public static SplashViewModel provideSplashViewModel() {
        return new SplashViewModel();
    }
}
