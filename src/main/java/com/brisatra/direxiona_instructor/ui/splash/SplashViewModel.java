/*
 * Empty view model for the splash screen; adds nothing to BaseViewModel.
 */
package com.brisatra.direxiona_instructor.ui.splash;

import app.ui.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
    public SplashViewModel(){
        super();
    }
}
