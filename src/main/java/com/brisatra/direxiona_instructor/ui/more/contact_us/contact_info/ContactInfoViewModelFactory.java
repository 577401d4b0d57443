/*
 * Dagger-style factory for the stateless ContactInfoViewModel. getInstance returns one shared
 * factory, and every get call builds a new view model.
 */
package com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info;

import dagger.internal.Factory;

public final class ContactInfoViewModelFactory implements Factory<ContactInfoViewModel> {

    public ContactInfoViewModelFactory() {
    }

    public static ContactInfoViewModelFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ContactInfoViewModel newInstance() {
        return new ContactInfoViewModel();
    }

    @Override
    public ContactInfoViewModel get() {
        return newInstance();
    }

    /**
     * The JVM creates INSTANCE when the holder class is first used, that is, on the first
     * getInstance call.
     */
    private static final class SingletonHolder {
        private static final ContactInfoViewModelFactory INSTANCE =
                new ContactInfoViewModelFactory();
    }
}
