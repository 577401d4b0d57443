/*
 * Dagger factory that builds MessagesViewModel from a MessagesRepository provider.
 */
package app.ui.messages;

import com.brisatra.direxiona_instructor.data.repo.MessagesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class  MessagesViewModel_Factory implements Factory<MessagesViewModel> {

    private final Provider<MessagesRepository> repositoryProvider;

    public MessagesViewModel_Factory(Provider<MessagesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MessagesViewModel get() {
        // Asks the provider for a repository on each call, and every get returns a new view model.
        return newInstance(repositoryProvider.get());
    }

    public static MessagesViewModel_Factory create(Provider<MessagesRepository> repositoryProvider) {
        return new MessagesViewModel_Factory(repositoryProvider);
    }

    public static MessagesViewModel newInstance(MessagesRepository repository) {
        return new MessagesViewModel(repository);
    }
}
