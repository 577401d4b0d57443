/*
 * Holds the third-step form state and turns layout actions into events for the fragment. Each of
 * the four image slots has pick, clear and gallery events that only signal; the fragment does the
 * work and writes into the shared SignUpRequest. validateForm checks that request in a fixed
 * order, reports the first missing item as a FieldValidationCode, and otherwise submits it through
 * AuthRepository, forwarding the result through signUpResult while toggling the loading state.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.SignUpRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AuthResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

/**
 * ViewModel for third step: ID & Driving license.
 */
public class SignUpThirdViewModel extends BaseViewModel {
    /**
     * Disposed in onCleared, so it must not be used once the view model is cleared.
     */
    private AuthRepository repository;
    /**
     * The same object the fragment edits; null until setRequest, and both validateForm and
     * setNationalId need it set.
     */
    private SignUpRequest request;

    /**
     * A mediator so that each submission's repository LiveData can be fed into the one stream the
     * fragment observes.
     */
    private MediatorLiveData<DataSource<AuthResponse>> signUpResult;
    /**
     * Carries one FieldValidationCode for each validateForm call that fails.
     */
    private SingleLiveEvent<Integer> validationError;

    /**
     * Signal-only events with a Void payload, which the fragment's observers ignore.
     */
    private SingleLiveEvent<Void> nationalFrontPick;
    private SingleLiveEvent<Void> nationalFrontClear;
    private SingleLiveEvent<Void> nationalFrontGallery;
    private SingleLiveEvent<Void> nationalBackPick;
    private SingleLiveEvent<Void> nationalBackClear;
    private SingleLiveEvent<Void> nationalBackGallery;

    private SingleLiveEvent<Void> driverFrontPick;
    private SingleLiveEvent<Void> driverFrontClear;
    private SingleLiveEvent<Void> driverFrontGallery;
    private SingleLiveEvent<Void> driverBackPick;
    private SingleLiveEvent<Void> driverBackClear;
    private SingleLiveEvent<Void> driverBackGallery;

    public SignUpThirdViewModel(AuthRepository repository) {
        this.repository = repository;
        signUpResult = new MediatorLiveData<>();
        validationError = new SingleLiveEvent<>();

        nationalFrontPick = new SingleLiveEvent<>();
        nationalFrontClear = new SingleLiveEvent<>();
        nationalFrontGallery = new SingleLiveEvent<>();
        nationalBackPick = new SingleLiveEvent<>();
        nationalBackClear = new SingleLiveEvent<>();
        nationalBackGallery = new SingleLiveEvent<>();

        driverFrontPick = new SingleLiveEvent<>();
        driverFrontClear = new SingleLiveEvent<>();
        driverFrontGallery = new SingleLiveEvent<>();
        driverBackPick = new SingleLiveEvent<>();
        driverBackClear = new SingleLiveEvent<>();
        driverBackGallery = new SingleLiveEvent<>();
    }

    private void submitSignUp() {
        // Hides the keyboard and shows loading before the repository call starts.
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);

        LiveData<DataSource<AuthResponse>> source = repository.signUp(request);
        // Each submission adds a new source; every emission clears loading and is forwarded
        // unchanged, so a source emitting several states turns loading off at the first one.
        signUpResult.addSource(source, dataSource -> {
            getLoadingState().setValue(false);
            signUpResult.setValue(dataSource);
        });
    }

    /* region action functions */

    public void validateForm() {
        // Order is national front, national back, ID number, license front, license back, and only
        // the first failure is reported; with both license images missing, only
        // EMPTY_DRIVING_LICENSE_FRONT_IMAGE is sent.
        if (request.getNational_image_front() == null || request.getNational_image_front().isEmpty()) {
            validationError.setValue(FieldValidationCode.EMPTY_PERSONAL_ID_FRONT_IMAGE); // select national ID front
            return;
        }
        if (request.getNational_image_back() == null || request.getNational_image_back().isEmpty()) {
            validationError.setValue(FieldValidationCode.EMPTY_PERSONAL_ID_BACK_IMAGE); // select national ID back
            return;
        }
        if (request.getNational_id() == null || request.getNational_id().isEmpty()) {
            validationError.setValue(FieldValidationCode.EMPTY_PERSONAL_ID_NUMBER); // empty national ID number
            return;
        }
        if (request.getDriver_license_front() == null || request.getDriver_license_front().isEmpty()) {
            validationError.setValue(FieldValidationCode.EMPTY_DRIVING_LICENSE_FRONT_IMAGE); // select driving license front
            return;
        }
        if (request.getDriver_license_back() == null || request.getDriver_license_back().isEmpty()) {
            validationError.setValue(FieldValidationCode.EMPTY_DRIVING_LICENSE_BACK_IMAGE); // select driving license back
            return;
        }

        // Reached only when all five values are non-null and non-empty.
        submitSignUp();
    }

    /* End region action functions */

    /* region getter/setter functions */

    LiveData<DataSource<AuthResponse>> getSignUpResult() {
        return signUpResult;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    LiveData<Void> getNationalFrontPick() {
        return nationalFrontPick;
    }

    LiveData<Void> getNationalFrontClear() {
        return nationalFrontClear;
    }

    LiveData<Void> getNationalFrontGallery() {
        return nationalFrontGallery;
    }

    LiveData<Void> getNationalBackPick() {
        return nationalBackPick;
    }

    LiveData<Void> getNationalBackClear() {
        return nationalBackClear;
    }

    LiveData<Void> getNationalBackGallery() {
        return nationalBackGallery;
    }

    LiveData<Void> getDriverFrontPick() {
        return driverFrontPick;
    }

    LiveData<Void> getDriverFrontClear() {
        return driverFrontClear;
    }

    LiveData<Void> getDriverFrontGallery() {
        return driverFrontGallery;
    }

    LiveData<Void> getDriverBackPick() {
        return driverBackPick;
    }

    LiveData<Void> getDriverBackClear() {
        return driverBackClear;
    }

    LiveData<Void> getDriverBackGallery() {
        return driverBackGallery;
    }

    /**
     * Called by the fragment's setUpListeners every time it runs, replacing any earlier request.
     */
    void setRequest(SignUpRequest request) {
        this.request = request;
    }

    /* End region getter/setter functions */

    /* region lifecycle functions */

    @Override
    protected void onCleared() {
        // Disposes the repository before the base cleanup runs.
        repository.dispose();
        super.onCleared();
    }

    /* End region lifecycle functions */

    public void pickNationalFront() {
        // Each action only fires its event; the fragment's observer in onDataReady does the work.
        nationalFrontPick.call();
    }

    public void clearNationalFront() {
        nationalFrontClear.call();
    }

    public void showNationalFrontGallery() {
        nationalFrontGallery.call();
    }

    public void pickNationalBack() {
        nationalBackPick.call();
    }

    public void clearNationalBack() {
        nationalBackClear.call();
    }

    public void showNationalBackGallery() {
        nationalBackGallery.call();
    }

    public void pickDriverFront() {
        driverFrontPick.call();
    }

    public void clearDriverFront() {
        driverFrontClear.call();
    }

    public void showDriverFrontGallery() {
        driverFrontGallery.call();
    }

    public void pickDriverBack() {
        driverBackPick.call();
    }

    public void clearDriverBackImage() {
        driverBackClear.call();
    }

    public void showDriverBackGallery() {
        driverBackGallery.call();
    }

    public void setNationalId(CharSequence charSequence) {
        // Stores the text as given, without trimming, so only an empty string fails the ID check
        // and a value made of spaces passes.
        request.setNational_id(charSequence.toString());
    }
}
