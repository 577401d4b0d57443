/*
 * Starts the home screen's server calls through two repositories and republishes their results
 * through MediatorLiveData fields that HomeActivity observes. Each call sets the shared loading
 * state to true, then back to false when its result arrives. Accept and reject share one result
 * stream, so its observer cannot tell which action a result came from.
 */
package com.brisatra.direxiona_instructor.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.PushDeviceTokenRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AuthResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.RequestDetailsResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;

import app.ui.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    private RequestsRepository requestsRepository;

    private MediatorLiveData<DataSource<BaseResponse>> pushTokenResult;
    private MediatorLiveData<DataSource<RequestDetailsResponse>> requestDetailsResult;
    private MediatorLiveData<DataSource<BaseResponse>> acceptRejectResult;

    public HomeViewModel(AuthRepository authRepository, RequestsRepository requestsRepository) {
        this.authRepository = authRepository;
        pushTokenResult = new MediatorLiveData<>();
        this.requestsRepository = requestsRepository;
        requestDetailsResult = new MediatorLiveData<>();
        acceptRejectResult = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        // Both repositories are disposed before the base class is cleared.
        authRepository.dispose();
        requestsRepository.dispose();
        super.onCleared();
    }

    void pushDeviceToken(String token) {
        LiveData<DataSource<BaseResponse>> result = authRepository.pushDeviceToken(new PushDeviceTokenRequest(token, 1));
        pushTokenResult.addSource(result, dataSource -> {

        });
    }

    void fetchRequestDetails(int orderId) {
        // A LOGOUT status fires the logout event instead of being republished, so the activity's
        // observer never sees it. Every other status, errors included, is passed on.
        getLoadingState().setValue(Boolean.TRUE);
        LiveData<DataSource<RequestDetailsResponse>> result = requestsRepository.getRequestDetails(orderId);
        requestDetailsResult.addSource(result, dataSource -> {
            getLoadingState().setValue(Boolean.FALSE);
            if (dataSource.status == DataSource.Status.LOGOUT)
                getLogoutEvent().call();
            else
                requestDetailsResult.setValue(dataSource);
        });
    }

    void acceptRequest(int orderId) {
        getLoadingState().setValue(Boolean.TRUE);
        LiveData<DataSource<BaseResponse>> result = requestsRepository.acceptRequest(orderId);
        // Loading is cleared for each value the source emits, and then the value is forwarded
        // unchanged, including failures.
        acceptRejectResult.addSource(result, dataSource -> {
            getLoadingState().setValue(Boolean.FALSE);
            acceptRejectResult.setValue(dataSource);
        });
    }

    /**
     * Mirrors acceptRequest and writes to the same acceptRejectResult stream.
     */
    void rejectRequest(int orderId) {
        getLoadingState().setValue(Boolean.TRUE);
        LiveData<DataSource<BaseResponse>> result = requestsRepository.rejectRequest(orderId);
        acceptRejectResult.addSource(result, dataSource -> {
            getLoadingState().setValue(Boolean.FALSE);
            acceptRejectResult.setValue(dataSource);
        });
    }

    /**
     * Exposed as plain LiveData, so only this class can set values.
     */
    LiveData<DataSource<RequestDetailsResponse>> getRequestDetailsResult() {
        return requestDetailsResult;
    }

    LiveData<DataSource<BaseResponse>> getAcceptRejectResult() {
        return acceptRejectResult;
    }
}
