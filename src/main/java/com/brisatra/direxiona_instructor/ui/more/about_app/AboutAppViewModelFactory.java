package com.brisatra.direxiona_instructor.ui.more.about_app;

import dagger.internal.Factory;

/**
 * Provider for AboutAppViewModel. Every get() call returns a new instance.
 */
public final class AboutAppViewModelFactory implements Factory<AboutAppViewModel> {

    @Override
    public AboutAppViewModel get() {
        return new AboutAppViewModel();
    }

    private static final class InstanceHolder {
        private static final AboutAppViewModelFactory INSTANCE = new AboutAppViewModelFactory();
    }

    public static AboutAppViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
