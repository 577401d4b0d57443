/*
 * Holds the reset-password request and runs it. submit checks the password bound from the screen,
 * then either posts a one-shot validation error or asks the repository to reset and relays its
 * result. Loading and hide-keyboard signals go through the base class's events.
 */
package com.brisatra.direxiona_instructor.ui.auth.reset_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.ResetPasswordRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import app.ui.base.BaseViewModel;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

public class ResetPasswordViewModel extends BaseViewModel{


    private AuthRepository authRepository;


    /**
     * Package-visible so the activity can fill in country code and phone number before submit
     * runs.
     */
    ResetPasswordRequest request;


    private SingleLiveEvent<Integer> passwordError;

    private MediatorLiveData<DataSource<BaseResponse>> resetPasswordResult;


    public ResetPasswordViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        request = new ResetPasswordRequest();
        resetPasswordResult = new MediatorLiveData<>();
        passwordError = new SingleLiveEvent<>();
    }

    /**
     * Each call adds a new repository source to the mediator; every value that source emits clears
     * the loading flag and is forwarded unchanged.
     */
    private void resetPassword() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> source = authRepository.resetPassword(request);
        resetPasswordResult.addSource(source, dataSource -> {
            getLoadingState().setValue(false);
            resetPasswordResult.setValue(dataSource);
        });
    }


    @Override
    protected void onCleared() {
        // Disposes the repository's work when the view model is destroyed.
        authRepository.dispose();
        super.onCleared();
    }

    LiveData<Integer> getPasswordError() {
        return passwordError;
    }

    public void setPassword(CharSequence password) {
        // Keeps the latest text as the request's password, which submit checks.
        request.setPassword(password.toString());
    }

    LiveData<DataSource<BaseResponse>> getResetPasswordResult() {
        return resetPasswordResult;
    }

    public void submit() {
        // A null or empty password, as before any text is typed, posts the error and never reaches
        // the repository.
        if (request.getPassword() == null || request.getPassword().isEmpty()) {
            // 6 signals an empty password
            passwordError.setValue(FieldValidationCode.EMPTY_PASSWORD);
        } else {
            resetPassword();
        }
    }



}
