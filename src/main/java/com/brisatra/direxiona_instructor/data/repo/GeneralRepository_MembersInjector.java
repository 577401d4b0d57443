/*
 * Injects the inherited CompositeDisposable into a GeneralRepository that already exists, through
 * the shared BaseRepository_MembersInjector.injectDisposable. It sets only that field and leaves
 * GeneralServices to the constructor.
 */
package com.brisatra.direxiona_instructor.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GeneralRepository_MembersInjector implements MembersInjector<GeneralRepository> {
    private final Provider<CompositeDisposable> disposableProvider;

    public GeneralRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<GeneralRepository> create(Provider<CompositeDisposable> disposableProvider) {
        return new GeneralRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(GeneralRepository instance) {
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    }
}
