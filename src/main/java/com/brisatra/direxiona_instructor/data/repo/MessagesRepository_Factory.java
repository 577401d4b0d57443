/*
 * Builds MessagesRepository instances. get() constructs the repository from a MessagesServices
 * through newInstance, then assigns the inherited disposable field with
 * BaseRepository_MembersInjector.injectDisposable. That step has to follow construction because
 * the constructor takes only the services. Without it, every repository method would fail on a
 * null disposable.
 */
package com.brisatra.direxiona_instructor.data.repo;

import com.brisatra.direxiona_instructor.data.remote.MessagesServices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessagesRepository_Factory implements Factory<MessagesRepository> {
    private final Provider<MessagesServices> messagesServicesProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public MessagesRepository_Factory(Provider<MessagesServices> messagesServicesProvider, Provider<CompositeDisposable> disposableProvider) {
        this.messagesServicesProvider = messagesServicesProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public MessagesRepository get() {
        MessagesRepository instance = newInstance(messagesServicesProvider.get());
        // A fresh provider call per get(), so sharing depends on the binding.
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
        return instance;
    }

    public static MessagesRepository_Factory create(Provider<MessagesServices> messagesServicesProvider, Provider<CompositeDisposable> disposableProvider) {
        return new MessagesRepository_Factory(messagesServicesProvider, disposableProvider);
    }

    public static MessagesRepository newInstance(MessagesServices messagesServices) {
        return new MessagesRepository(messagesServices);
    }
}
