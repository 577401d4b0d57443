/*
 * Runs the pending-requests calls against the repository and exposes their results to the activity
 * as LiveData. A fetch feeds requestsResult, except that a logout status is turned into the logout
 * event. Accept and reject feed actionResult and keep the shared loading state true until their
 * result arrives. The repository is disposed when the view model is cleared.
 */
package com.brisatra.direxiona_instructor.ui.main.pending_requests;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.GetRequestsResponse;
import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import app.ui.base.BaseViewModel;

/**
 * View model class that will be used alongside with PendingRequestsActivity
 **/

public class PendingRequestsViewModel extends BaseViewModel {

    /*repository*/
    private RequestsRepository repository;

    /*live data*/
    private MediatorLiveData<DataSource<BaseResponse>> actionResult;
    private MediatorLiveData<DataSource<GetRequestsResponse>> requestsResult;

    public PendingRequestsViewModel(RequestsRepository requestsRepository) {
        this.repository = requestsRepository;
        this.requestsResult = new MediatorLiveData<>();
        this.actionResult = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        // Releases the repository's work when the view model is cleared.
        repository.dispose();
        super.onCleared();
    }

    void acceptRequest(int requestId) {
        // Loading is cleared when any result arrives, whether it is a success or a failure.
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> requestActionResult = repository.acceptRequest(requestId);
        // Each action adds a new source to the mediator, and earlier sources stay attached.
        actionResult.addSource(requestActionResult, requestResult -> {
            getLoadingState().setValue(false);
            actionResult.setValue(requestResult);
        });
    }

    void fetchPendingRequests() {
        LiveData<DataSource<GetRequestsResponse>> requestsData = repository.getPendingRequests();
        requestsResult.addSource(requestsData, requestResult -> {
            // LOGOUT never reaches requestsResult, so the activity's observer only sees the other
            // statuses.
            if (requestResult.status == DataSource.Status.LOGOUT) getLogoutEvent().call();
            else
                requestsResult.setValue(requestResult);
        });
    }

    /*getters*/
    LiveData<DataSource<BaseResponse>> getActionResult() {
        return actionResult;
    }

    LiveData<DataSource<GetRequestsResponse>> getRequestsResult() {
        return requestsResult;
    }

    /*functions*/
    void rejectRequest(int requestId) {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> requestActionResult = repository.rejectRequest(requestId);
        actionResult.addSource(requestActionResult, requestResult -> {
            getLoadingState().setValue(false);
            actionResult.setValue(requestResult);
        });
    }
}
