/*
 * Backs the phone number screen with two independent request flows that share one loading flag.
 * loadCountries relays the places repository's country list into countriesResult. submit validates
 * the request and then relays the auth repository's reply into result. The request is
 * package-visible so the activity can set the country code and read both fields back after
 * success; the phone number arrives through setPhoneNumber. Both repositories are disposed when
 * the view model is cleared.
 */
package com.brisatra.direxiona_instructor.ui.more.change_phone_number;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.ChangePhoneNumberRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CountryResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class ChangePhoneNumberViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<BaseResponse>> result;
    private AuthRepository authRepository;

    private MediatorLiveData<DataSource<CountryResponse>> countriesResult;
    private PlacesRepository placesRepository;

    /**
     * Filled from two sides: the activity writes the country code and setPhoneNumber writes the
     * number. Both are read back to start verification.
     */
    ChangePhoneNumberRequest request;
    private SingleLiveEvent<Integer> errorEvent;

    public ChangePhoneNumberViewModel(AuthRepository authRepository, PlacesRepository placesRepository) {
        this.authRepository = authRepository;
        request = new ChangePhoneNumberRequest();
        result = new MediatorLiveData<>();
        this.placesRepository = placesRepository;
        countriesResult = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        placesRepository.dispose();
        super.onCleared();
    }

    /**
     * Raises loading before the call. Each emission of the returned LiveData lowers it and is
     * forwarded. Calling this again adds another source, so a second list is relayed too.
     */
    void loadCountries() {
        getLoadingState().setValue(true);
        LiveData<DataSource<CountryResponse>> countriesData = placesRepository.getCountries();
        countriesResult.addSource(countriesData, response -> {
            getLoadingState().setValue(false);
            countriesResult.setValue(response);
        });
    }

    LiveData<DataSource<BaseResponse>> getResult() {
        return result;
    }

    LiveData<DataSource<CountryResponse>> getCountriesResult() {
        return countriesResult;
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    /**
     * Same relay pattern as loadCountries but into result; the flag raised here is cleared by an
     * emission from the auth call.
     */
    private void performChangePhoneNumber() {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> resultData = authRepository.changePhoneNumber(request);
        result.addSource(resultData, response -> {
            getLoadingState().setValue(false);
            result.setValue(response);
        });
    }

    /**
     * Each call replaces the stored number; a null argument would throw on toString.
     */
    public void setPhoneNumber(CharSequence phoneNumber) {
        request.setPhone_number(phoneNumber.toString());
    }

    public void submit() {
        if (validatePhoneNumber())
            performChangePhoneNumber();
    }

    /**
     * Only null or empty fails. For example, a single space passes, and length, format and the
     * country code are not checked.
     */
    private boolean validatePhoneNumber() {
        if (request.getPhone_number() == null || request.getPhone_number().isEmpty()) {
            errorEvent.setValue(FieldValidationCode.EMPTY_PHONE_NUMBER);
            return false;
        }
        return true;
    }
}
