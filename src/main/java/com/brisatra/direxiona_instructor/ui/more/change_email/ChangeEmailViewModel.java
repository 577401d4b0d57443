/*
 * Holds one ChangeEmailRequest filled by setEmail, checks the email when submitChange runs, and
 * only then calls AuthRepository.changeEmail. A failed check publishes a FieldValidationCode
 * through a SingleLiveEvent. A request that is sent turns the shared loading state on, and each
 * response turns it off and is forwarded to result.
 */
package com.brisatra.direxiona_instructor.ui.more.change_email;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.ChangeEmailRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.utils.DialogUtils;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

/**
 * Holds the new email, checks it (4 empty, 5 invalid) and sends change_email.
 */
public class ChangeEmailViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<BaseResponse>> result;
    private AuthRepository authRepository;

    private ChangeEmailRequest request;
    private SingleLiveEvent<Integer> errorEvent;

    public ChangeEmailViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        request = new ChangeEmailRequest();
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

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    /**
     * Returns what setEmail last stored; the screen uses it to pass the submitted address on after
     * success.
     */
    String getEmail() {
        return request.getEmail();
    }

    public void setEmail(CharSequence email) {
        request.setEmail(email.toString());
    }

    public void submitChange() {
        // Empty is checked first so that a blank field reports EMPTY_EMAIL rather than
        // INVALID_EMAIL, even though isValidEmail also rejects empty text.
        if (request.getEmail() == null || request.getEmail().isEmpty()) {
            errorEvent.setValue(FieldValidationCode.EMPTY_EMAIL);
        } else if (!DialogUtils.isValidEmail(request.getEmail())) {
            errorEvent.setValue(FieldValidationCode.INVALID_EMAIL);
        } else {
            getLoadingState().setValue(true);
            LiveData<DataSource<BaseResponse>> source = authRepository.changeEmail(request);
            // Each valid submit adds a new source to result; earlier sources stay attached and
            // keep forwarding.
            result.addSource(source, response -> {
                getLoadingState().setValue(false);
                result.setValue(response);
            });
        }
    }
}
