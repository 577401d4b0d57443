/*
 * Keeps the password form in one ChangePasswordRequest, which the public setters fill and
 * overwrite, and runs submit as validate then send. Validation stops at the first failing rule and
 * emits that rule's code once through errorEvent. A passing request goes to AuthRepository. Its
 * LiveData is relayed into result while the loading flag inherited from BaseViewModel is raised
 * and then cleared.
 */
package com.brisatra.direxiona_instructor.ui.more.change_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.ChangePasswordRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class ChangePasswordViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<BaseResponse>> result;
    private AuthRepository authRepository;

    private ChangePasswordRequest request;
    private SingleLiveEvent<Integer> errorEvent;

    public ChangePasswordViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        request = new ChangePasswordRequest();
        result = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }

    LiveData<DataSource<BaseResponse>> getResult() {
        return result;
    }

    /**
     * Each call replaces the stored old password; a null argument would throw on toString.
     */
    public void setOldPassword(CharSequence password) {
        request.setOld_password(password.toString());
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    private void performChangePassword() {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> loginData = authRepository.changePassword(request);
        // Each submit adds another repository LiveData as a source of result. Every emission from
        // it clears loading and is forwarded unchanged to the activity's observer.
        result.addSource(loginData, response -> {
            getLoadingState().setValue(false);
            result.setValue(response);
        });
    }

    public void setNewPassword(CharSequence password) {
        request.setNew_password(password.toString());
    }

    public void submit() {
        if (validateInput())
            performChangePassword();
    }

    /**
     * Order matters: an empty current password is reported before anything about the new one.
     * Example: old "abc" with new "12345" fails only the length check (5 < 6) and emits
     * WEAK_PASSWORD; new "123456" passes and the request is sent.
     */
    private boolean validateInput() {
        if (request.getOld_password() == null || request.getOld_password().isEmpty()) {
            errorEvent.setValue(FieldValidationCode.EMPTY_CURRENT_PASSWORD);
            return false;
        } else if (request.getNew_password() == null || request.getNew_password().isEmpty()) {
            errorEvent.setValue(FieldValidationCode.EMPTY_NEW_PASSWORD);
            return false;
        } else if (request.getNew_password().length() < 6) {
            errorEvent.setValue(FieldValidationCode.WEAK_PASSWORD);
            return false;
        }
        return true;
    }
}
