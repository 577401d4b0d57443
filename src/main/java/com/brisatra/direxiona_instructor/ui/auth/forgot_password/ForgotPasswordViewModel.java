/*
 * Validates and sends a password-reset request for a phone number, and loads the country list for
 * the code picker. The request object is shared mutable state: the view writes the number through
 * setPhoneNumber and the country code directly. submit then either raises an empty-number error
 * event or sends the request. Each network call sets the shared loading state to true before it
 * starts and to false when its LiveData delivers a value, then republishes that value through a
 * mediator the activity observes.
 */
package com.brisatra.direxiona_instructor.ui.auth.forgot_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.ForgotPasswordRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CountryResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class ForgotPasswordViewModel extends BaseViewModel {

    /**
     * Package-private so the activity can set the country code and read back the code and number
     * when it navigates.
     */
    ForgotPasswordRequest request;
    private AuthRepository authRepository;
    private PlacesRepository placesRepository;
    private MediatorLiveData<DataSource<BaseResponse>> forgotPasswordResult;
    private MediatorLiveData<DataSource<CountryResponse>> countriesResult;
    /**
     * Carries a FieldValidationCode value when validation of the phone number fails.
     */
    private SingleLiveEvent<Integer> phoneErrorCode;

    public ForgotPasswordViewModel(AuthRepository authRepository, PlacesRepository placesRepository) {
        this.authRepository = authRepository;
        this.request = new ForgotPasswordRequest();
        forgotPasswordResult = new MediatorLiveData<>();
        this.placesRepository = placesRepository;
        countriesResult = new MediatorLiveData<>();
        phoneErrorCode = new SingleLiveEvent<>();
    }

    private void requestPasswordReset() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> forgotPasswordLiveData = authRepository.forgotPassword(request);
        // Loading is cleared on every value the repository LiveData emits, whatever its status,
        // and that value is then forwarded unchanged to observers.
        forgotPasswordResult.addSource(forgotPasswordLiveData, baseResponseDataSource -> {
            getLoadingState().setValue(false);
            forgotPasswordResult.setValue(baseResponseDataSource);
        });
    }

    @Override
    protected void onCleared() {
        // Disposes both repositories before the base class cleanup.
        authRepository.dispose();
        placesRepository.dispose();
        super.onCleared();
    }

    void loadCountries() {
        getLoadingState().setValue(true);
        final LiveData<DataSource<CountryResponse>> countryResponseLiveData = placesRepository.getCountries();
        // Each call adds the repository's new LiveData as another source of this mediator; every
        // emission turns loading off and republishes the response.
        countriesResult.addSource(countryResponseLiveData, countryResponse -> {
            getLoadingState().setValue(false);
            countriesResult.setValue(countryResponse);
        });
    }

    LiveData<DataSource<BaseResponse>> getForgotPasswordResult() {
        return forgotPasswordResult;
    }

    LiveData<DataSource<CountryResponse>> getCountriesResult() {
        return countriesResult;
    }

    LiveData<Integer> getPhoneErrorCode() {
        return phoneErrorCode;
    }

    public void setPhoneNumber(CharSequence phoneNumber) {
        // toString turns the bound CharSequence into the request's string; a null argument would
        // throw here.
        request.setPhone_number(phoneNumber.toString());
    }


    public void submit() {
        // A null or empty number raises the error event and sends nothing; any other text,
        // including whitespace, is sent as it is.
        if (request.getPhone_number() == null || request.getPhone_number().isEmpty()) {
            phoneErrorCode.setValue(FieldValidationCode.EMPTY_PHONE_NUMBER);
        } else {
            requestPasswordReset();
        }
    }

}
