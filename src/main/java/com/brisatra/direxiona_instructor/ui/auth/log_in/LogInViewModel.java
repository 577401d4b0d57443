/*
 * Holds the log-in screen's state: the LogInRequest filled from the form, three result streams for
 * password log-in, social log-in and countries, and one-off events that the activity turns into
 * navigation. Each request method raises the loading state, gets a LiveData from a repository and
 * adds it as a source of the matching MediatorLiveData. That source's callback clears loading and
 * republishes the value. validateInput gates password log-in, and onCleared disposes both
 * repositories.
 */
package com.brisatra.direxiona_instructor.ui.auth.log_in;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.LogInRequest;
import com.brisatra.direxiona_instructor.data.remote.request.SocialLogInRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AuthResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CountryResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class LogInViewModel extends BaseViewModel {

    /**
     * These mediators are exposed to the activity as plain LiveData, and each request adds a new
     * repository source to them.
     */
    private MediatorLiveData<DataSource<AuthResponse>> logInResult;
    private MediatorLiveData<DataSource<AuthResponse>> socialLogInResult;
    private MediatorLiveData<DataSource<CountryResponse>> countriesResult;

    /**
     * Fired with call() and no value, except validationError, which is set to a
     * FieldValidationCode.
     */
    private SingleLiveEvent<Void> forgotPasswordEvent;
    private SingleLiveEvent<Void> facebookLoginEvent;
    private SingleLiveEvent<Void> googleLoginEvent;
    private SingleLiveEvent<Void> signUpEvent;
    private SingleLiveEvent<Void> callPermissionEvent;
    private SingleLiveEvent<Integer> validationError;

    private AuthRepository authRepository;
    private PlacesRepository placesRepository;

    /**
     * Package-private so the activity can set the country code directly. Phone and password arrive
     * through the setters below.
     */
    LogInRequest logInRequest;

    public LogInViewModel(AuthRepository authRepository, PlacesRepository placesRepository) {
        this.authRepository = authRepository;
        this.logInRequest = new LogInRequest();
        this.logInResult = new MediatorLiveData<>();
        this.socialLogInResult = new MediatorLiveData<>();
        this.placesRepository = placesRepository;
        this.countriesResult = new MediatorLiveData<>();
        this.forgotPasswordEvent = new SingleLiveEvent<>();
        this.facebookLoginEvent = new SingleLiveEvent<>();
        this.googleLoginEvent = new SingleLiveEvent<>();
        this.signUpEvent = new SingleLiveEvent<>();
        this.callPermissionEvent = new SingleLiveEvent<>();
        this.validationError = new SingleLiveEvent<>();
    }

    /**
     * Hides the keyboard and shows loading before the request. Loading is cleared on every value
     * the source emits.
     */
    private void performLogIn() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<AuthResponse>> logInSource = authRepository.logIn(logInRequest);
        logInResult.addSource(logInSource, dataSource -> {
            getLoadingState().setValue(false);
            logInResult.setValue(dataSource);
        });
    }

    LiveData<DataSource<AuthResponse>> getLogInResult() {
        return logInResult;
    }

    /**
     * charSequence must not be null, since toString is called on it.
     */
    public void setPassword(CharSequence charSequence) {
        logInRequest.setPassword(charSequence.toString());
    }

    public void setPhoneNumber(CharSequence charSequence) {
        logInRequest.setPhone_number(charSequence.toString());
    }

    public void triggerSignUp() {
        this.signUpEvent.call();
    }

    LiveData<DataSource<AuthResponse>> getSocialLogInResult() {
        return socialLogInResult;
    }

    LiveData<Void> getForgotPasswordEvent() {
        return forgotPasswordEvent;
    }

    LiveData<Void> getSignUpEvent() {
        return signUpEvent;
    }

    /**
     * Same pattern as performLogIn, but without input validation. type is a RegisterType value and
     * id is the provider's account id.
     */
    void socialLogIn(int type, String id) {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<AuthResponse>> socialLogInSource = authRepository.socialLogIn(new SocialLogInRequest(id, type));
        socialLogInResult.addSource(socialLogInSource, dataSource -> {
            getLoadingState().setValue(false);
            socialLogInResult.setValue(dataSource);
        });
    }

    @Override
    protected void onCleared() {
        // The repositories are disposed before the base cleanup runs.
        authRepository.dispose();
        placesRepository.dispose();
        super.onCleared();
    }

    LiveData<Void> getCallPermissionEvent() {
        return callPermissionEvent;
    }

    LiveData<Void> getFacebookLoginEvent() {
        return facebookLoginEvent;
    }

    /**
     * Unlike the log-in requests, this does not hide the keyboard.
     */
    void loadCountries() {
        getLoadingState().setValue(true);
        LiveData<DataSource<CountryResponse>> countriesLiveData = placesRepository.getCountries();
        countriesResult.addSource(countriesLiveData, dataSource -> {
            getLoadingState().setValue(false);
            countriesResult.setValue(dataSource);
        });
    }

    LiveData<Void> getGoogleLoginEvent() {
        return googleLoginEvent;
    }

    public void triggerFacebookLogin() {
        this.facebookLoginEvent.call();
    }

    public void triggerForgotPassword() {
        this.forgotPasswordEvent.call();
    }

    LiveData<DataSource<CountryResponse>> getCountriesResult() {
        return countriesResult;
    }

    public void triggerGoogleLogin() {
        this.googleLoginEvent.call();
    }

    public void triggerCallPermission() {
        this.callPermissionEvent.call();
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    /**
     * The phone number is checked first, so only one error is reported. With both fields empty
     * only the phone error is sent, and log-in runs only when both are non-empty.
     */
    public void validateInput() {
        // 11: empty phone number, 6: empty password
        if (logInRequest.getPhone_number() == null || logInRequest.getPhone_number().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_PHONE_NUMBER);
        else if (logInRequest.getPassword() == null || logInRequest.getPassword().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_PASSWORD);
        else performLogIn();
    }
}
