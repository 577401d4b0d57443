/*
 * Holds the state for email verification. One request object collects the four digits, the joined
 * code, the email and the resend flag, and the activity reads and writes it directly. Submitting
 * checks the code length and either posts an error code or calls the repository, while resending
 * is gated by the flag. Repository results are forwarded through two MediatorLiveData fields. The
 * shared loading state is switched on before each call and off when a result arrives.
 */
package com.brisatra.direxiona_instructor.ui.more.change_email.verify_email;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.ResendEmailVerificationCodeRequest;
import com.brisatra.direxiona_instructor.data.remote.request.VerifyEmailRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AuthResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class VerifyEmailViewModel extends BaseViewModel {

    private AuthRepository repository;
    /**
     * Package-private so the activity can set the email and the resend flag on it.
     */
    VerifyEmailRequest request;

    private SingleLiveEvent<Integer> errorCode;

    private MediatorLiveData<DataSource<AuthResponse>> verifyResult;
    private MediatorLiveData<DataSource<BaseResponse>> resendResult;

    public VerifyEmailViewModel(AuthRepository repository) {
        this.repository = repository;

        request = new VerifyEmailRequest();

        verifyResult = new MediatorLiveData<>();
        resendResult = new MediatorLiveData<>();

        errorCode = new SingleLiveEvent<>();
    }

    // Only a complete four-digit code is sent; otherwise error code 25 is reported
    public void submitCode() {
        // Checks the trimmed code. For example, digits 1, 2, 3 and an empty fourth join to 123,
        // which has length 3 and fails.
        if (request.getVerification_code() != null && !request.getVerification_code().trim().isEmpty() && request.getVerification_code().trim().length() == 4) {

            verifyEmail();
        } else {
            errorCode.setValue(FieldValidationCode.INVALID_VERIFICATION_CODE);
        }
    }
    private void verifyEmail() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);

        LiveData<DataSource<AuthResponse>> response = repository.verifyEmail(request);

        // Each call adds the repository's returned LiveData as another source. None is ever
        // removed, so earlier sources stay attached and any later values they emit also reach
        // verifyResult.
        verifyResult.addSource(response, authResponseDataSource -> {
            getLoadingState().setValue(false);
            verifyResult.setValue(authResponseDataSource);
        });

    }
    LiveData<DataSource<AuthResponse>> getVerifyResult() {
        return verifyResult;
    }

    public void tryResendCode() {
        // canResend is set true only by the activity's enableResend, which runs when its countdown
        // ends.
        if (request.canResend())
            resendCode();
    }
    private void resendCode() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);

        ResendEmailVerificationCodeRequest resendRequest = new ResendEmailVerificationCodeRequest(request.getEmail());
        LiveData<DataSource<BaseResponse>> response = repository.resendEmailVerificationCode(resendRequest);

        resendResult.addSource(response, baseResponseDataSource -> {
            getLoadingState().setValue(false);
            resendResult.setValue(baseResponseDataSource);
        });

    }
    LiveData<DataSource<BaseResponse>> getResendResult() {
        return resendResult;
    }


    private void updateVerificationCode() {
        // Rebuilt after every single-digit change, so the code always joins the current four parts
        // in order.
        request.setVerification_code(request.getFirst() + request.getSecond() + request.getThird() + request.getForth());
    }

    LiveData<Integer> getValidationError() {
        return errorCode;
    }

    public void setFirstDigit(CharSequence charSequence) {
        request.setFirst(charSequence.toString());
        updateVerificationCode();
    }
    public void setSecondDigit(CharSequence charSequence) {
        request.setSecond(charSequence.toString());
        updateVerificationCode();
    }
    public void setThirdDigit(CharSequence charSequence) {
        request.setThird(charSequence.toString());
        updateVerificationCode();
    }
    public void setFourthDigit(CharSequence charSequence) {
        request.setForth(charSequence.toString());
        updateVerificationCode();
    }

    @Override
    protected void onCleared() {
        // Releases the repository's work when the view model is discarded.
        repository.dispose();
        super.onCleared();
    }

}
