/*
 * Sets a repository's public disposable field from a Provider. The static injectDisposable is the
 * single assignment that every factory and members injector shown here calls. Changing how the
 * field is filled therefore means changing only that method.
 */
package com.brisatra.direxiona_instructor.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
    private final Provider<CompositeDisposable> disposableProvider;

    public BaseRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<BaseRepository> create(Provider<CompositeDisposable> disposableProvider) {
        return new BaseRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(BaseRepository instance) {
        injectDisposable(instance, disposableProvider.get());
    }

    public static void injectDisposable(BaseRepository instance, CompositeDisposable disposable) {
        instance.disposable = disposable;
    }
}
