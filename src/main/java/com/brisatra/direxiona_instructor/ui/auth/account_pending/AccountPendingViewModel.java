/*
 * Holds the repository for the pending-account screen and forwards a device push token to it as a
 * request.
 */
package com.brisatra.direxiona_instructor.ui.auth.account_pending;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.PushDeviceTokenRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;

import app.ui.base.BaseViewModel;

public class AccountPendingViewModel extends BaseViewModel {

    private AuthRepository authRepository;

    /**
     * Each call to pushDeviceToken adds the repository's LiveData here as a source; the observer
     * passed with it discards every value, and nothing in this class sets a value on this
     * mediator.
     */
    private MediatorLiveData<DataSource<BaseResponse>> pushTokenResult;

    public AccountPendingViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        pushTokenResult = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        // Releases the repository before the base class runs its own cleanup.
        authRepository.dispose();
        super.onCleared();
    }

    void pushDeviceToken(String token) {
        // The second request argument is a fixed 1, passed unchanged into PushDeviceTokenRequest.
        LiveData<DataSource<BaseResponse>> pushTokenLiveData = authRepository.pushDeviceToken(new PushDeviceTokenRequest(token, 1));
        pushTokenResult.addSource(pushTokenLiveData, authResponseDataSource -> {
        });
    }

}
