/*
 * Holds one VerifyPhoneNumberRequest that the screen and the digit setters fill, and turns it into
 * repository calls. Each setter stores one digit and rebuilds the combined code.
 * submitVerificationCode checks the code's length and then either raises an error event or calls
 * the repository, while resendCodeIfAllowed sends only when canResend is true. Repository results
 * are forwarded into MediatorLiveData that the screen observes, with the loading state switched on
 * before each call and off on each result.
 */
package com.brisatra.direxiona_instructor.ui.auth.verify_phone_number;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.ResendPhoneNumberVerificationCodeRequest;
import com.brisatra.direxiona_instructor.data.remote.request.VerifyPhoneNumberRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AuthResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class VerifyPhoneNumberViewModel extends BaseViewModel {
    /**
     * Package-private so the activity reads and writes it directly. It carries the country code,
     * phone number, four digits, combined code and canResend flag.
     */
    VerifyPhoneNumberRequest verifyRequest;
    private AuthRepository repository;
    private MediatorLiveData<DataSource<AuthResponse>> verifyResult;
    private MediatorLiveData<DataSource<BaseResponse>> resendResult;
    private SingleLiveEvent<Integer> errorEvent;

    public VerifyPhoneNumberViewModel(com.brisatra.direxiona_instructor.data.repo.AuthRepository repository) {
        this.repository = repository;
        verifyRequest = new VerifyPhoneNumberRequest();
        verifyResult = new MediatorLiveData<>();
        resendResult = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    public void setFirstDigit(CharSequence first) {
        // toString() on a null argument throws a NullPointerException, and after storing the digit
        // each setter rebuilds the combined code.
        verifyRequest.setFirst(first.toString());
        updateVerificationCode();
    }

    public void setSecondDigit(CharSequence second) {
        verifyRequest.setSecond(second.toString());
        updateVerificationCode();
    }

    public void setThirdDigit(CharSequence third) {
        verifyRequest.setThird(third.toString());
        updateVerificationCode();
    }

    public void setFourthDigit(CharSequence fourth) {
        verifyRequest.setForth(fourth.toString());
        updateVerificationCode();
    }

    private void updateVerificationCode() {
        // Joins the four parts in order, so "1", "2", "3", "4" gives "1234". A part that is still
        // null becomes the text "null" under Java string concatenation, which makes the length
        // fail the check in submitVerificationCode.
        verifyRequest.setVerification_code(
                verifyRequest.getFirst() +
                verifyRequest.getSecond() +
                verifyRequest.getThird() +
                verifyRequest.getForth());
    }

    public void resendCodeIfAllowed() {
        // canResend is false from disableResend until the activity's countdown calls enableResend,
        // so calls made during the lockout do nothing.
        if (verifyRequest.canResend())
            resendCode();
    }

    public void submitVerificationCode() {
        // Only the trimmed length is checked: "1234" passes, while "123" or "" raises the error
        // event, and the characters are not checked to be digits.
        if (verifyRequest.getVerification_code() == null
                || verifyRequest.getVerification_code().trim().isEmpty()
                || verifyRequest.getVerification_code().trim().length() != 4) {

            // 25 signals an invalid verification code to the screen
            errorEvent.setValue(FieldValidationCode.INVALID_VERIFICATION_CODE);
            return;
        }

        verifyCode();
    }

    private void verifyCode() {
        // The keyboard is hidden and loading is shown before the request, and loading ends when
        // the result LiveData emits.
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<AuthResponse>> resp = repository.verifyPhoneNumber(verifyRequest);
        // Each call adds its own repository LiveData as a further source of verifyResult, and
        // every emission is forwarded to the observing screen.
        verifyResult.addSource(resp, listDataSource -> {
            getLoadingState().setValue(false);
            verifyResult.setValue(listDataSource);
        });
    }

    private void resendCode() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        // The resend request is built from the country code and phone number only, so the typed
        // digits are not sent.
        LiveData<DataSource<BaseResponse>> resp = repository.resendPhoneVerificationCode(
                new ResendPhoneNumberVerificationCodeRequest(
                        verifyRequest.getCountry_code(),
                        verifyRequest.getPhone_number()
                )
        );

        resendResult.addSource(resp, listDataSource -> {
            getLoadingState().setValue(false);
            resendResult.setValue(listDataSource);
        });
    }

    LiveData<DataSource<AuthResponse>> getVerifyResult() {
        return verifyResult;
    }

    LiveData<DataSource<BaseResponse>> getResendResult() {
        return resendResult;
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    @Override
    protected void onCleared() {
        // Releases the repository's resources when the view model is cleared, before the base
        // cleanup runs.
        repository.dispose();
        super.onCleared();
    }
}
