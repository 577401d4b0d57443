/*
 * Injects the inherited CompositeDisposable into a MessagesRepository that already exists, through
 * the shared BaseRepository_MembersInjector.injectDisposable. It sets only that field and leaves
 * MessagesServices to the constructor.
 */
package com.brisatra.direxiona_instructor.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessagesRepository_MembersInjector implements MembersInjector<MessagesRepository> {
    private final Provider<CompositeDisposable> disposableProvider;

    public MessagesRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<MessagesRepository> create(Provider<CompositeDisposable> disposableProvider) {
        return new MessagesRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(MessagesRepository instance) {
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    }
}
