/*
 * Holds the first sign-up step's form logic. Text and gender handlers copy input into a
 * SignUpRequest supplied by the fragment, and validate checks that request in a fixed order,
 * emitting one validation code or a success event. Clicks and gender choices become one-shot
 * SingleLiveEvent signals for the fragment. Country and app-settings loads are forwarded from the
 * repositories through MediatorLiveData, along with a shared loading flag. setRequest must be
 * called before any handler or validate runs, since all of them use the request.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up.first;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.enums.RegisterType;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.SignUpRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AppSettingsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CountryResponse;
import com.brisatra.direxiona_instructor.data.repo.GeneralRepository;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;
import com.brisatra.direxiona_instructor.utils.DialogUtils;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class SignUpFirstViewModel extends BaseViewModel {

    private PlacesRepository placesRepository;
    private MediatorLiveData<DataSource<CountryResponse>> countriesData;
    private GeneralRepository generalRepository;
    private MediatorLiveData<DataSource<AppSettingsResponse>> appSettingsData;
    /**
     * One-shot events the fragment observes. The Void ones carry no value and only signal that
     * something happened.
     */
    private SingleLiveEvent<Void> signUpSuccess;
    /**
     * Carries the FieldValidationCode constant for the first check that failed.
     */
    private SingleLiveEvent<Integer> validationError;
    private SingleLiveEvent<Void> countryClick,cityClick;
    private SingleLiveEvent<Void> maleSelected,femaleSelected;
    /**
     * Shared with the fragment. It is null until setRequest is called.
     */
    private SignUpRequest request;

    public SignUpFirstViewModel(PlacesRepository placesRepository,GeneralRepository generalRepository) {
        this.placesRepository=placesRepository;
        this.countriesData=new MediatorLiveData<>();
        this.generalRepository=generalRepository;
        this.appSettingsData=new MediatorLiveData<>();
        validationError = new SingleLiveEvent<>();
        countryClick=new SingleLiveEvent<>();
        cityClick=new SingleLiveEvent<>();
        maleSelected=new SingleLiveEvent<>();
        femaleSelected=new SingleLiveEvent<>();
        signUpSuccess=new SingleLiveEvent<>();
    }

    void setRequest(SignUpRequest request) {
        this.request=request;
    }

    LiveData<DataSource<AppSettingsResponse>> getAppSettingsData() {
        return appSettingsData;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    LiveData<Void> getCityClickEvent() {
        return cityClick;
    }

    LiveData<Void> getCountryClickEvent() {
        return countryClick;
    }

    LiveData<Void> getFemaleSelectedEvent() {
        return femaleSelected;
    }

    LiveData<Void> getMaleSelectedEvent() {
        return maleSelected;
    }

    LiveData<Void> getSignUpSuccessEvent() {
        return signUpSuccess;
    }

    LiveData<DataSource<CountryResponse>> getCountriesData() {
        return countriesData;
    }

    /**
     * Turns the loading flag on, then registers the LiveData returned by the repository as a
     * source. Each response turns the flag off and is republished through countriesData, which the
     * fragment observes.
     */
    void loadCountries() {
        getLoadingState().setValue(true);
        LiveData<DataSource<CountryResponse>> source=placesRepository.getCountries();
        countriesData.addSource(source, response -> {
            getLoadingState().setValue(false);
            countriesData.setValue(response); });
    }

    /**
     * Follows the same pattern as loadCountries. The fragment's terms and privacy links call it
     * again when the settings are still missing.
     */
    void loadAppSettings() {
        getLoadingState().setValue(true);
        LiveData<DataSource<AppSettingsResponse>> source=generalRepository.getAppSettings();
        appSettingsData.addSource(source, response -> {
            getLoadingState().setValue(false);
            appSettingsData.setValue(response); });
    }

    public void onEmailChanged(CharSequence email) {
        request.setEmail(email.toString());
    }

    public void onFacebookChanged(CharSequence url) {
        request.setFacebook_url(url.toString());
    }

    /**
     * Gender is stored as 2 for female and 1 for male. The event tells the fragment to redraw the
     * two cards.
     */
    public void onFemaleClick() {
        request.setGender(2);
        femaleSelected.call();
    }

    public void onFirstNameChanged(CharSequence firstName) {
        request.setFirst_name(firstName.toString());
    }

    public void onLastNameChanged(CharSequence lastName) {
        request.setLast_name(lastName.toString());
    }

    public void onMaleClick() {
        request.setGender(1);
        maleSelected.call();
    }

    public void onPasswordChanged(CharSequence password) {
        request.setPassword(password.toString());
    }

    public void onPhoneChanged(CharSequence phone) {
        request.setPhone_number(phone.toString());
    }

    /**
     * Checks run top to bottom and stop at the first failure, so each call emits one code at most.
     * The password checks apply only to NORMAL registrations: a 5-character password fails with
     * WEAK_PASSWORD, while a 6-character one passes. Country and city use -1 for not chosen. When
     * every check passes, signUpSuccess fires instead.
     */
    public void validate() {
        if(request.getImage()==null||request.getImage().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_PROFILE_IMAGE);
        else if(request.getFirst_name()==null||request.getFirst_name().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_FIRST_NAME);
        else if(request.getLast_name()==null||request.getLast_name().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_LAST_NAME);
        else if(request.getEmail()==null||request.getEmail().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_EMAIL);
        else if(!DialogUtils.isValidEmail(request.getEmail()))
            validationError.setValue(FieldValidationCode.INVALID_EMAIL);
        else if(request.getRegister_type()==RegisterType.NORMAL&&(request.getPassword()==null||request.getPassword().isEmpty()))
            validationError.setValue(FieldValidationCode.EMPTY_PASSWORD);
        else if(request.getRegister_type()==RegisterType.NORMAL&&request.getPassword().length()<6)
            validationError.setValue(FieldValidationCode.WEAK_PASSWORD);
        else if(request.getCountry_id()==-1)
            validationError.setValue(FieldValidationCode.EMPTY_COUNTRY);
        else if(request.getCity_id()==-1)
            validationError.setValue(FieldValidationCode.EMPTY_CITY);
        else if(request.getCountry_code()==null||request.getCountry_code().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_COUNTRY_CODE);
        else if(request.getPhone_number()==null||request.getPhone_number().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_PHONE_NUMBER);
        else
            signUpSuccess.call();
    }

    public void onCityClick() {
        cityClick.call();
    }

    public void onCountryClick() {
        countryClick.call();
    }

    @Override
    protected void onCleared() {
        // Disposes the places repository before the base class's own cleanup runs.
        placesRepository.dispose();
        super.onCleared();
    }
}
