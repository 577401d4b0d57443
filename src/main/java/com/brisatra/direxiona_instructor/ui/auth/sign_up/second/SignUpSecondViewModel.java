/*
 * Holds the logic of the second sign-up step. Public handlers called from the bound layout write
 * each answer into the shared SignUpRequest and fire a matching event, which the fragment observes
 * to redraw the UI. onNextClicked checks the request in a fixed order and posts the code of the
 * first missing field, or the navigate event when nothing is missing. setRequest must be called
 * before the handlers, since most of them dereference request.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up.second;

import androidx.lifecycle.LiveData;

import com.brisatra.direxiona_instructor.data.enums.DrivingType;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.remote.request.SignUpRequest;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class SignUpSecondViewModel extends BaseViewModel {

    /**
     * The fragment's own request object, set by its setUpListeners, so writes here show up there
     * too.
     */
    private SignUpRequest request;

    /**
     * Carries FieldValidationCode values. The other events are signals with no payload.
     */
    private SingleLiveEvent<Integer> errorEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> birthDatePickerEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> placesPickerEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> instructorYesEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> notInstructorEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> carYesEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> carNoEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> drivingTypeManualEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> drivingTypeAutomaticEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> drivingTypeBothEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> navigateNextEvent = new SingleLiveEvent<>();

    public void onInstructorYes() {
        // selectWork records that a choice was made, and onNextClicked checks it separately from
        // the answer itself.
        request.setSelectWork(true);
        request.setWorked_as_instructor(true);
        instructorYesEvent.call();
    }

    LiveData<Void> getDrivingTypeAutomaticEvent() {
        return drivingTypeAutomaticEvent;
    }

    LiveData<Void> getBirthDatePickerEvent() {
        return birthDatePickerEvent;
    }

    LiveData<Void> getDrivingTypeBothEvent() {
        return drivingTypeBothEvent;
    }

    LiveData<Void> getPlacesPickerEvent() {
        return placesPickerEvent;
    }

    LiveData<Void> getDrivingTypeManualEvent() {
        return drivingTypeManualEvent;
    }

    LiveData<Void> getCarNoEvent() {
        return carNoEvent;
    }

    LiveData<Void> getNotInstructorEvent() {
        return notInstructorEvent;
    }

    LiveData<Void> getCarYesEvent() {
        return carYesEvent;
    }

    LiveData<Void> getInstructorYesEvent() {
        return instructorYesEvent;
    }

    void setRequest(SignUpRequest request) {
        this.request = request;
    }

    LiveData<Void> getNavigateNextEvent() {
        return navigateNextEvent;
    }

    public void onDrivingTypeAutomatic() {
        request.setDriving_type(DrivingType.AUTOMATIC);
        drivingTypeAutomaticEvent.call();
    }

    public void onBirthDateClicked() {
        birthDatePickerEvent.call();
    }

    public void onDrivingTypeBoth() {
        request.setDriving_type(DrivingType.BOTH);
        drivingTypeBothEvent.call();
    }

    public void onPlacesClicked() {
        placesPickerEvent.call();
    }

    public void onCurrentJobChanged(CharSequence s) {
        request.setCurrent_job(s.toString());
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    public void onDrivingTypeManual() {
        request.setDriving_type(DrivingType.MANUAL);
        drivingTypeManualEvent.call();
    }

    // Error codes: 13 birth date, 14 coverage area, 15 experience, 16 work,
    // 17 work place, 18 car, 19 driving type
    public void onNextClicked() {
        // Only the first failing check posts. With a birth date set but no areas and no
        // experience, the only result is EMPTY_COVERAGE_AREA.
        if ((request.getDate_of_birth() == null) || (request.getDate_of_birth().isEmpty())) {
            errorEvent.setValue(FieldValidationCode.EMPTY_BIRTH_DATE);
        } else if ((request.getCoverage_areas() == null) || (request.getCoverage_areas().isEmpty())) {
            errorEvent.setValue(FieldValidationCode.EMPTY_COVERAGE_AREA);
        } else if (request.getYears_of_experience() == 0) {
            errorEvent.setValue(FieldValidationCode.EMPTY_YEARS_OF_EXPERIENCE);
        } else if (!request.isSelectWork()) {
            errorEvent.setValue(FieldValidationCode.EMPTY_WORK);
        } else if (request.isWorked_as_instructor() && ((request.getPlace_name() == null) || (request.getPlace_name().isEmpty()))) {
            errorEvent.setValue(FieldValidationCode.EMPTY_WORK_PLACE);
        } else if (!request.isSelectCar()) {
            errorEvent.setValue(FieldValidationCode.EMPTY_HAVE_CAR);
        } else if (request.getDriving_type() == 0) {
            errorEvent.setValue(FieldValidationCode.EMPTY_DRIVING_TYPE);
        } else {
            navigateNextEvent.call();
        }
    }

    public void onNoCar() {
        request.setSelectCar(true);
        request.setHas_car(false);
        carNoEvent.call();
    }

    public void onNotInstructor() {
        request.setSelectWork(true);
        request.setWorked_as_instructor(false);
        // Clears any name typed under Yes so that it is not kept in the request once the answer is
        // No.
        request.setPlace_name("");
        notInstructorEvent.call();
    }

    public void onPlaceNameChanged(CharSequence s) {
        request.setPlace_name(s.toString());
    }

    public void onQualificationsChanged(CharSequence s) {
        request.setQualifications(s.toString());
    }

    public void onExperienceChanged(CharSequence s) {
        // Empty text maps to 0, the same as unset, so typing "0" also fails validation. "7" stores
        // 7.
        if (s.length() != 0) {
            request.setYears_of_experience(Integer.valueOf(s.toString()));
        } else {
            request.setYears_of_experience(0);
        }
    }

    public void onCarYes() {
        request.setSelectCar(true);
        request.setHas_car(true);
        carYesEvent.call();
    }
}
