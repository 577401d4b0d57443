/*
 * Fills the inherited CompositeDisposable field of an AuthRepository that already exists. It
 * delegates to the shared BaseRepository_MembersInjector.injectDisposable, so this type sets the
 * field the same way as the others.
 */
package com.brisatra.direxiona_instructor.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
    private final Provider<CompositeDisposable> disposableProvider;

    public AuthRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<AuthRepository> create(Provider<CompositeDisposable> disposableProvider) {
        return new AuthRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(AuthRepository instance) {
        // Plain assignment, so any disposable set earlier is replaced.
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    }
}
