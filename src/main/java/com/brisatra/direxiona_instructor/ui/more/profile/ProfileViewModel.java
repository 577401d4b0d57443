/*
 * Holds the state of the profile edit screen: one EditProfileRequest filled by the activity and
 * the text setters, LiveData for loading and saving the profile through AuthRepository, and events
 * that the request methods fire so the activity opens pickers, dialogs and viewers.
 * validateProfile checks the request in a fixed order, publishes only the first failure and
 * submits only when every check passes. The repository is disposed when the view model is cleared.
 */
package com.brisatra.direxiona_instructor.ui.more.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.EditProfileRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AuthResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class ProfileViewModel extends BaseViewModel {
    private AuthRepository authRepository;
    /**
     * Package-private, so the activity in this package writes picks and seeded values straight
     * into it; it is sent as it stands on save.
     */
    EditProfileRequest profileRequest;
    /**
     * The mediators relay the repository's LiveData to the activity's observers, and each load or
     * save call adds a new source.
     */
    private MediatorLiveData<DataSource<AuthResponse>> profileResult;
    private MediatorLiveData<DataSource<BaseResponse>> editProfileResult;
    private SingleLiveEvent<Integer> validationError;
    private SingleLiveEvent<Integer> countryRequest;
    private SingleLiveEvent<Integer> cityRequest;
    private SingleLiveEvent<Integer> coverageAreasRequest;
    private SingleLiveEvent<Integer> birthDateRequest;
    /**
     * These events carry no payload; call() fires them and the activity does the work.
     */
    private SingleLiveEvent<Void> selectNationalFront;
    private SingleLiveEvent<Void> clearNationalFront;
    private SingleLiveEvent<Void> viewNationalFront;
    private SingleLiveEvent<Void> selectNationalBack;
    private SingleLiveEvent<Void> clearNationalBack;
    private SingleLiveEvent<Void> viewNationalBack;
    private SingleLiveEvent<Void> selectDriverFront;
    private SingleLiveEvent<Void> clearDriverFront;
    private SingleLiveEvent<Void> viewDriverFront;
    private SingleLiveEvent<Void> selectDriverBack;
    private SingleLiveEvent<Void> clearDriverBack;
    private SingleLiveEvent<Void> viewDriverBack;

    public ProfileViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        this.profileRequest = new EditProfileRequest();
        this.profileResult = new MediatorLiveData<>();
        this.editProfileResult = new MediatorLiveData<>();
        this.validationError = new SingleLiveEvent<>();
        this.cityRequest = new SingleLiveEvent<>();
        this.countryRequest = new SingleLiveEvent<>();
        this.coverageAreasRequest = new SingleLiveEvent<>();
        this.birthDateRequest = new SingleLiveEvent<>();
        this.selectNationalFront = new SingleLiveEvent<>();
        this.clearNationalFront = new SingleLiveEvent<>();
        this.viewNationalFront = new SingleLiveEvent<>();
        this.selectNationalBack = new SingleLiveEvent<>();
        this.clearNationalBack = new SingleLiveEvent<>();
        this.viewNationalBack = new SingleLiveEvent<>();
        this.selectDriverFront = new SingleLiveEvent<>();
        this.clearDriverFront = new SingleLiveEvent<>();
        this.viewDriverFront = new SingleLiveEvent<>();
        this.selectDriverBack = new SingleLiveEvent<>();
        this.clearDriverBack = new SingleLiveEvent<>();
        this.viewDriverBack = new SingleLiveEvent<>();
    }

    /**
     * Each request method only fires its event and holds no state. The matching observer in the
     * activity opens the picker, dialog or viewer.
     */
    public void requestCountryPick() {
        this.countryRequest.call();
    }

    public void requestCityPick() {
        this.cityRequest.call();
    }

    public void requestCoverageAreasPick() {
        this.coverageAreasRequest.call();
    }

    public void requestBirthDatePick() {
        this.birthDateRequest.call();
    }

    public void requestSelectNationalFront() {
        this.selectNationalFront.call();
    }

    public void requestClearNationalFront() {
        this.clearNationalFront.call();
    }

    public void requestViewNationalFront() {
        this.viewNationalFront.call();
    }

    public void requestSelectNationalBack() {
        this.selectNationalBack.call();
    }

    public void requestClearNationalBack() {
        this.clearNationalBack.call();
    }

    public void requestViewNationalBack() {
        this.viewNationalBack.call();
    }

    public void requestSelectDriverFront() {
        this.selectDriverFront.call();
    }

    public void requestClearDriverFront() {
        this.clearDriverFront.call();
    }

    public void requestViewDriverFront() {
        this.viewDriverFront.call();
    }

    public void requestSelectDriverBack() {
        this.selectDriverBack.call();
    }

    public void requestClearDriverBack() {
        this.clearDriverBack.call();
    }

    public void requestViewDriverBack() {
        this.viewDriverBack.call();
    }

    /**
     * Text setters copy the current text into the request, replacing the earlier value.
     */
    public void setCurrentJob(CharSequence currentJob) {
        profileRequest.setCurrent_job(currentJob.toString());
    }

    /**
     * Empty text maps to 0, which validation treats as missing, and "7" stores 7. Text that is not
     * an integer makes Integer.valueOf throw NumberFormatException.
     */
    public void setYearsOfExperience(CharSequence yearsOfExperience) {
        if (yearsOfExperience.length() != 0)
            profileRequest.setYears_of_experience(Integer.valueOf(yearsOfExperience.toString()));
        else
            profileRequest.setYears_of_experience(0);
    }

    public void setQualifications(CharSequence qualifications) {
        profileRequest.setQualifications(qualifications.toString());
    }

    public void setNationalId(CharSequence nationalId) {
        profileRequest.setNational_id(nationalId.toString());
    }

    public void setFirstName(CharSequence firstName) {
        profileRequest.setFirst_name(firstName.toString());
    }

    public void setLastName(CharSequence lastName) {
        profileRequest.setLast_name(lastName.toString());
    }

    /**
     * Checks run in this order and stop at the first failure, so one problem is shown at a time:
     * names, experience, city, coverage areas, national id, then the four images.
     */
    void validateProfile() {
        // Null and empty names fail, but whitespace-only text passes.
        if (profileRequest.getFirst_name() == null || profileRequest.getFirst_name().isEmpty()) {
            validationError.setValue(FieldValidationCode.EMPTY_FIRST_NAME);
            return;
        }

        if (profileRequest.getLast_name() == null || profileRequest.getLast_name().isEmpty()) {
            validationError.setValue(FieldValidationCode.EMPTY_LAST_NAME);
            return;
        }

        // 0 covers both an empty field and an entered 0.
        if (profileRequest.getYears_of_experience() == 0) {
            validationError.setValue(FieldValidationCode.EMPTY_YEARS_OF_EXPERIENCE);
            return;
        }

        // City id 0 means none is chosen, which is also the state right after a country change.
        if (profileRequest.getCity_id() == 0) {
            validationError.setValue(FieldValidationCode.EMPTY_CITY);
            return;
        }

        // Coverage areas are required only after the country or city changed and set the deleted
        // flag. An untouched profile passes with a null list.
        if (profileRequest.isCoverageAreasDeleted() && (profileRequest.getCoverage_areas() == null || profileRequest.getCoverage_areas().isEmpty())) {
            validationError.setValue(FieldValidationCode.EMPTY_COVERAGE_AREA);
            return;
        }

        // Fails when the id is null or empty, which after loading means the server sent none or
        // the field was emptied.
        if (profileRequest.getNational_id() == null || profileRequest.getNational_id().isEmpty()) {
            validationError.setValue(FieldValidationCode.EMPTY_PERSONAL_ID_NUMBER);
            return;
        }

        // The image checks follow one rule: a slot fails only if it was cleared and no new image
        // was picked. A pick sets the field but leaves the flag set, so it then passes.
        if (profileRequest.isNationalImageFrontDeleted() && (profileRequest.getNational_image_front() == null || profileRequest.getNational_image_front().isEmpty())) {
            validationError.setValue(FieldValidationCode.EMPTY_PERSONAL_ID_FRONT_IMAGE);
            return;
        }

        if (profileRequest.isNationalImageBackDeleted() && (profileRequest.getNational_image_back() == null || profileRequest.getNational_image_back().isEmpty())) {
            validationError.setValue(FieldValidationCode.EMPTY_PERSONAL_ID_BACK_IMAGE);
            return;
        }

        if (profileRequest.isDriverLicenseFrontDeleted() && (profileRequest.getDriver_license_front() == null || profileRequest.getDriver_license_front().isEmpty())) {
            validationError.setValue(FieldValidationCode.EMPTY_DRIVING_LICENSE_FRONT_IMAGE);
            return;
        }

        if (profileRequest.isDriverLicenseBackDeleted() && (profileRequest.getDriver_license_back() == null || profileRequest.getDriver_license_back().isEmpty())) {
            validationError.setValue(FieldValidationCode.EMPTY_DRIVING_LICENSE_BACK_IMAGE);
            return;
        }

        //call Update request
        submitProfile();
    }

    /**
     * Fetches the profile and relays every value from the repository's LiveData to profileResult.
     */
    void loadProfileData() {
        LiveData<DataSource<AuthResponse>> apiSource = authRepository.getProfile();
        profileResult.addSource(apiSource, response -> profileResult.setValue(response));
    }

    /**
     * Shows the loading state before sending and hides it on each value from the source, then
     * passes the value on.
     */
    private void submitProfile() {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> apiSource = authRepository.editProfile(profileRequest);
        editProfileResult.addSource(apiSource, response -> {
            getLoadingState().setValue(false);
            editProfileResult.setValue(response);
        });
    }

    LiveData<DataSource<BaseResponse>> getEditProfileResult() {
        return editProfileResult;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    LiveData<DataSource<AuthResponse>> getProfileResult() {
        return profileResult;
    }

    LiveData<Integer> getCountryRequest() {
        return countryRequest;
    }

    LiveData<Integer> getBirthDateRequest() {
        return birthDateRequest;
    }

    LiveData<Integer> getCoverageAreasRequest() {
        return coverageAreasRequest;
    }

    LiveData<Integer> getCityRequest() {
        return cityRequest;
    }

    LiveData<Void> getClearNationalFront() {
        return clearNationalFront;
    }

    LiveData<Void> getSelectNationalFront() {
        return selectNationalFront;
    }

    LiveData<Void> getClearDriverBack() {
        return clearDriverBack;
    }

    LiveData<Void> getSelectDriverBack() {
        return selectDriverBack;
    }

    LiveData<Void> getClearDriverFront() {
        return clearDriverFront;
    }

    LiveData<Void> getSelectDriverFront() {
        return selectDriverFront;
    }

    LiveData<Void> getClearNationalBack() {
        return clearNationalBack;
    }

    LiveData<Void> getSelectNationalBack() {
        return selectNationalBack;
    }

    LiveData<Void> getViewNationalFront() {
        return viewNationalFront;
    }

    LiveData<Void> getViewDriverFront() {
        return viewDriverFront;
    }

    LiveData<Void> getViewDriverBack() {
        return viewDriverBack;
    }

    LiveData<Void> getViewNationalBack() {
        return viewNationalBack;
    }

    /**
     * Disposes the repository before the base cleanup runs.
     */
    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }
}
