/*
 * Fetches the ended sessions of one request from RequestsRepository and passes each result through
 * a MediatorLiveData that the activity observes. LOGOUT results go to the base logout event
 * instead. The repository is disposed in onCleared, before the base cleanup.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.EndedSessionsResponse;
import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import app.ui.base.BaseViewModel;

public class EndedSessionsViewModel extends BaseViewModel {

    private RequestsRepository repository;
    private MediatorLiveData<DataSource<EndedSessionsResponse>> endedSessionsLiveData;

    public EndedSessionsViewModel(RequestsRepository repository) {
        this.repository = repository;
        endedSessionsLiveData = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    void loadEndedSessions(int requestId) {

        LiveData<DataSource<EndedSessionsResponse>> source = repository.getEndedSessions(requestId);
        // Only results other than LOGOUT reach endedSessionsLiveData, so the activity's observer
        // never has to handle a logout.
        endedSessionsLiveData.addSource(source, res -> {
            if (res.status == DataSource.Status.LOGOUT) {
                getLogoutEvent().call();
            } else {
                endedSessionsLiveData.setValue(res);
            }
        });

    }

    LiveData<DataSource<EndedSessionsResponse>> getEndedSessionsLiveData() {
        return endedSessionsLiveData;
    }
}
