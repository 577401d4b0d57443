/*
 * Builds ChatWithClientViewModel instances for dependency injection. get() takes a
 * MessagesRepository from the provider on each call and passes it to newInstance, which only calls
 * the constructor; create wraps a provider in a new factory.
 */
package com.brisatra.direxiona_instructor.ui.messages.chat_with_client;

import com.brisatra.direxiona_instructor.data.repo.MessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatWithClientViewModelFactory implements Factory<ChatWithClientViewModel> {
    private final Provider<MessagesRepository> repositoryProvider;

    public ChatWithClientViewModelFactory(Provider<MessagesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatWithClientViewModelFactory create(Provider<MessagesRepository> repositoryProvider) {
        return new ChatWithClientViewModelFactory(repositoryProvider);
    }

    public static ChatWithClientViewModel newInstance(MessagesRepository messagesRepository) {
        return new ChatWithClientViewModel(messagesRepository);
    }

    @Override
    public ChatWithClientViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
