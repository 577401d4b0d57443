/*
 * Builds a new ViewModelFactory on each get(), reading the class-to-provider map from the injected
 * provider at that moment. Instances are made only through the static create method.
 */
package com.brisatra.direxiona_instructor.utils.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Dagger factory of {@link ViewModelFactory}. */
public final class ViewModelFactories implements Factory<ViewModelFactory> {

    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    private ViewModelFactories(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactory get() {
        return new ViewModelFactory(creatorsProvider.get());
    }

    public static ViewModelFactories create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactories(creatorsProvider);
    }
}
