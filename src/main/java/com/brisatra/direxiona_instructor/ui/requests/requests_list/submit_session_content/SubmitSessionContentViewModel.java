/*
 * Holds this screen's load and submit results as LiveData fed by RequestsRepository, plus a
 * single-shot event for the submit button. Each load or submit call adds the repository's new
 * LiveData as a source of the matching mediator and passes its values on. A LOGOUT status during
 * loading becomes the base class's logout event instead. onCleared disposes the repository.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.SessionContentResponse;
import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

import java.util.List;

public class SubmitSessionContentViewModel extends BaseViewModel {
    private RequestsRepository repository;
    /**
     * The mediators keep one object for the activity to observe, while each request brings its own
     * repository LiveData.
     */
    private MediatorLiveData<DataSource<SessionContentResponse>> sessionContentResult;
    private MediatorLiveData<DataSource<BaseResponse>> submitResult;
    /**
     * A SingleLiveEvent, so a submit click reaches the activity once rather than again on each new
     * observer.
     */
    private SingleLiveEvent<Void> submitClickEvent;

    public SubmitSessionContentViewModel(RequestsRepository repository) {
        this.repository = repository;
        sessionContentResult = new MediatorLiveData<>();
        submitResult = new MediatorLiveData<>();
        submitClickEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    void loadSessionContent() {
        LiveData<DataSource<SessionContentResponse>> liveData = repository.getSessionContent();
        // The source stays attached, so every later value from this repository LiveData is also
        // passed on.
        sessionContentResult.addSource(liveData, dataSource -> {
            if (dataSource.status == DataSource.Status.LOGOUT) {
                // LOGOUT is never placed in sessionContentResult, so the activity's load observer
                // does not see that status.
                getLogoutEvent().call();
            } else {
                sessionContentResult.setValue(dataSource);
            }
        });
    }

    LiveData<DataSource<SessionContentResponse>> getSessionContentResult() {
        return sessionContentResult;
    }

    public void notifySubmitClicked() {
        submitClickEvent.call();
    }

    LiveData<DataSource<BaseResponse>> getSubmitResult() {
        return submitResult;
    }

    LiveData<Void> getSubmitClickEvent() {
        return submitClickEvent;
    }

    void submitReport(int sessionRequestId, List<Integer> contentIds, boolean isEndedSession) {
        // Loading stays on until the repository's LiveData sends its first value.
        getLoadingState().setValue(true);
        // The flag picks which repository call builds the request; both take the same session id
        // and id list.
        LiveData<DataSource<BaseResponse>> liveData =
                isEndedSession ? repository.submitSessionContentForEndedSession(sessionRequestId, contentIds)
                        : repository.submitSessionContentForRequest(sessionRequestId, contentIds);
        submitResult.addSource(liveData, dataSource -> {
            // Any value, success or failure, turns loading off before it is passed on.
            getLoadingState().setValue(false);
            submitResult.setValue(dataSource);
        });
    }
}
