/*
 * Loads messages from MessagesRepository and republishes each result through one MediatorLiveData
 * that the screen observes. A LOGOUT result fires the logout event instead of being forwarded.
 * onCleared disposes the repository.
 */
package app.ui.messages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.MessagesResponse;
import com.brisatra.direxiona_instructor.data.repo.MessagesRepository;

import app.ui.base.BaseViewModel;

public class MessagesViewModel extends BaseViewModel {

    private MessagesRepository repository;
    private MediatorLiveData<DataSource<MessagesResponse>> messagesLiveData;

    public MessagesViewModel(MessagesRepository repository) {
        this.repository = repository;
        messagesLiveData = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    void loadMessages() {
        LiveData<DataSource<MessagesResponse>> source = repository.getMessages();
        // Each call adds the LiveData the repository returns as another source; earlier sources
        // stay attached and keep feeding messagesLiveData.
        messagesLiveData.addSource(source, tDataSource -> {
            if (tDataSource.status == DataSource.Status.LOGOUT) {
                // A LOGOUT result is not forwarded, so observers keep the last value.
                getLogoutEvent().call();
            } else {
                messagesLiveData.setValue(tDataSource);
            }
        });
    }

    LiveData<DataSource<MessagesResponse>> getMessagesLiveData() {
        return messagesLiveData;
    }
}
