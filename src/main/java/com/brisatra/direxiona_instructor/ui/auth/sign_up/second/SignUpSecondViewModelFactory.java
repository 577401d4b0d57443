/*
 * Dagger provider for SignUpSecondViewModel with no dependencies. get and newInstance both build a
 * new view model on each call, while getInstance hands out one shared factory that is created
 * lazily through the holder class.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up.second;

import dagger.internal.Factory;

/**
 * @see SignUpSecondViewModel
 */
public final class SignUpSecondViewModelFactory implements Factory<SignUpSecondViewModel> {
    /**
     * The JVM initializes INSTANCE once, the first time getInstance touches this holder.
     */
    private static final class SingletonHolder {
        private static final SignUpSecondViewModelFactory INSTANCE =
                new SignUpSecondViewModelFactory();
    }

    public SignUpSecondViewModelFactory() {
    }

    public static SignUpSecondViewModelFactory getInstance() {
        return SignUpSecondViewModelFactory.SingletonHolder.INSTANCE;
    }

    public static SignUpSecondViewModel newInstance() {
        return new SignUpSecondViewModel();
    }

    @Override
    public SignUpSecondViewModel get() {
        return newInstance();
    }
}
