/*
 * Collects the fields of a new car into an AddCarRequest and submits it once it passes validation.
 * It also turns each tap from the bound layout into a one-shot event that the screen in this
 * package observes. Text setters write straight into the shared request, and image values and
 * availability reach it from outside the class through the package-visible field.
 * validateAndSubmit first rebuilds the image list from the three image slots, then checks fields
 * in a fixed order and either emits one validation code or calls the repository. The repository's
 * emissions are relayed through addCarResult while the loading flag is raised, and onCleared
 * disposes the repository.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars.add_car;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.AddCarRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.CarsRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddCarViewModel extends BaseViewModel {
    /**
     * Source of the add call; disposed in onCleared.
     */
    private CarsRepository repository;
    /**
     * Package-visible so the screen in this package can store picked image values and availability
     * directly; every setter and validateAndSubmit read and write this one object.
     */
    AddCarRequest request;

    /**
     * Relays each emission of the repository's LiveData to the screen; a new source is added on
     * every submit that passes validation.
     */
    private MediatorLiveData<DataSource<BaseResponse>> addCarResult;
    /**
     * Carries one FieldValidationCode per failed submit, naming only the first field that failed.
     */
    private SingleLiveEvent<Integer> validationError;
    private SingleLiveEvent<Void> availabilityEvent;

    /**
     * Each image slot has three events: pick asks for an image source, remove clears the slot, and
     * gallery shows it full size; the screen does the actual work for each.
     */
    private SingleLiveEvent<Void> pickFrontLicense;
    private SingleLiveEvent<Void> removeFrontLicense;
    private SingleLiveEvent<Void> frontGalleryEvent;

    private SingleLiveEvent<Void> pickBackLicense;
    private SingleLiveEvent<Void> removeBackLicense;
    private SingleLiveEvent<Void> backGalleryEvent;

    private SingleLiveEvent<Void> pickFirstImage;
    private SingleLiveEvent<Void> firstGalleryEvent;
    private SingleLiveEvent<Void> removeFirstImage;


    private SingleLiveEvent<Void> pickSecondImage;
    private SingleLiveEvent<Void> secondGalleryEvent;
    private SingleLiveEvent<Void> removeSecondImage;

    private SingleLiveEvent<Void> pickThirdImage;
    private SingleLiveEvent<Void> thirdGalleryEvent;
    private SingleLiveEvent<Void> removeThirdImage;

    public AddCarViewModel(CarsRepository carsRepository) {
        super();
        repository = carsRepository;
        request = new AddCarRequest();
        // -1 marks the transmission type as not chosen; validateAndSubmit emits
        // EMPTY_TRANSMISSION_TYPE for as long as it stays -1.
        request.setTransmission_type(-1);
        addCarResult = new MediatorLiveData<>();
        validationError = new SingleLiveEvent<>();
        availabilityEvent = new SingleLiveEvent<>();

        pickFrontLicense = new SingleLiveEvent<>();
        removeFrontLicense = new SingleLiveEvent<>();
        frontGalleryEvent = new SingleLiveEvent<>();

        pickBackLicense = new SingleLiveEvent<>();
        removeBackLicense = new SingleLiveEvent<>();
        backGalleryEvent = new SingleLiveEvent<>();

        pickFirstImage = new SingleLiveEvent<>();
        firstGalleryEvent = new SingleLiveEvent<>();
        removeFirstImage = new SingleLiveEvent<>();


        pickSecondImage = new SingleLiveEvent<>();
        secondGalleryEvent = new SingleLiveEvent<>();
        removeSecondImage = new SingleLiveEvent<>();


        pickThirdImage = new SingleLiveEvent<>();
        thirdGalleryEvent = new SingleLiveEvent<>();
        removeThirdImage = new SingleLiveEvent<>();

    }



    /**
     * Hides the keyboard and raises the loading flag before the call, then forwards every emission
     * of the repository's LiveData to addCarResult, lowering the flag on each one.
     */
    private void addCar() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> source = repository.addCar(request);
        addCarResult.addSource(source, new Observer<DataSource<BaseResponse>>() {
            @Override
            public void onChanged(DataSource<BaseResponse> dataSource) {
                getLoadingState().setValue(false);
                addCarResult.setValue(dataSource);
            }
        });
    }

    /**
     * Rebuilds car_images from the three slots in order, skipping null and empty ones: first "",
     * second "a", third "b" gives [a, b]. The list is therefore empty only when all three slots
     * are blank.
     */
    private void buildCarImages() {
        request.setCar_images(null);
        List<String> listImages = new ArrayList<>();
        if (request.getFirstCarImage() != null && !request.getFirstCarImage().isEmpty())
            listImages.add(request.getFirstCarImage());
        if (request.getSecondCarImage() != null && !request.getSecondCarImage().isEmpty())
            listImages.add(request.getSecondCarImage());
        if (request.getThirdCarImage() != null && !request.getThirdCarImage().isEmpty())
            listImages.add(request.getThirdCarImage());
        request.setCar_images(listImages);
    }

    public void clickRemoveSecondImage() {
        removeSecondImage.call();
    }

    public void clickRemoveThirdImage() {
        removeThirdImage.call();
    }

    /**
     * Package-visible getters hand the events to the screen in this package as read-only LiveData.
     */
    LiveData<Integer> getValidationError() {
        return validationError;
    }

    /**
     * text must not be null, since toString is called on it; the same holds for every CharSequence
     * setter here.
     */
    public void setPlateNumber(CharSequence text) {
        request.setPlate_number(text.toString());
    }

    public void clickFirstGallery() {
        firstGalleryEvent.call();
    }

    public void clickBackGallery() {
        backGalleryEvent.call();
    }

    public void clickFrontGallery() {
        frontGalleryEvent.call();
    }

    public void clickSecondGallery() {
        secondGalleryEvent.call();
    }

    public void clickThirdGallery() {
        thirdGalleryEvent.call();
    }

    // Emits a code (31-39) for the first missing field, otherwise submits the car
    void validateAndSubmit() {
        // Must run before the checks, because the last check reads the list this builds.
        buildCarImages();
        // Checks stop at the first failure, so with a model set and an empty car type only
        // EMPTY_CAR_TYPE is emitted and nothing is sent.
        if (request.getModel() == null || request.getModel().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_MODEL);
        else if (request.getCar_type() == null || request.getCar_type().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_TYPE);
        else if (request.getTransmission_type() == -1)
            validationError.setValue(FieldValidationCode.EMPTY_TRANSMISSION_TYPE);
        else if (request.getModel_year() == null || request.getModel_year().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_YEAR);
        else if (request.getColor() == null || request.getColor().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_COLOR);
        else if (request.getPlate_number() == null || request.getPlate_number().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_PLATE);
        else if (request.getCar_license_front() == null || request.getCar_license_front().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_LICENSE_FRONT);
        else if (request.getCar_license_back() == null || request.getCar_license_back().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_LICENSE_BACK);
        else if (request.getCar_images() == null || request.getCar_images().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_IMAGES);
        else {
            // Reached only when all nine checks pass.
            addCar();
        }
    }

    public void clickAvailability() {
        availabilityEvent.call();
    }

    public void clickPickFirstImage() {
        pickFirstImage.call();
    }

    public void clickPickBackLicense() {
        pickBackLicense.call();
    }


    public void clickPickFrontLicense() {
        pickFrontLicense.call();
    }

    public void clickPickSecondImage() {
        pickSecondImage.call();
    }

    public void clickPickThirdImage() {
        pickThirdImage.call();
    }

    public void setModelYear(CharSequence s) {
        request.setModel_year(s.toString());
    }


    LiveData<Void> getFirstGalleryEvent() {
        return firstGalleryEvent;
    }

    LiveData<Void> getBackGalleryEvent() {
        return backGalleryEvent;
    }


    LiveData<Void> getFrontGalleryEvent() {
        return frontGalleryEvent;
    }

    LiveData<Void> getSecondGalleryEvent() {
        return secondGalleryEvent;
    }

    LiveData<Void> getThirdGalleryEvent() {
        return thirdGalleryEvent;
    }

    LiveData<Void> getAvailabilityEvent() {
        return availabilityEvent;
    }

    LiveData<Void> getPickFirstImage() {
        return pickFirstImage;
    }


    LiveData<Void> getPickBackLicense() {
        return pickBackLicense;
    }


    LiveData<Void> getPickFrontLicense() {
        return pickFrontLicense;
    }


    LiveData<Void> getPickSecondImage() {
        return pickSecondImage;
    }


    LiveData<Void> getPickThirdImage() {
        return pickThirdImage;
    }

    @Override
    protected void onCleared() {
        // Releases the repository's work before the base class clears the rest.
        repository.dispose();
        super.onCleared();
    }

    LiveData<Void> getRemoveFirstImage() {
        return removeFirstImage;
    }

    LiveData<Void> getRemoveBackLicense() {
        return removeBackLicense;
    }

    LiveData<Void> getRemoveFrontLicense() {
        return removeFrontLicense;
    }

    LiveData<Void> getRemoveSecondImage() {
        return removeSecondImage;
    }

    LiveData<Void> getRemoveThirdImage() {
        return removeThirdImage;
    }

    /**
     * Emits each repository result for a submitted request; the observer decides what to show for
     * each status.
     */
    LiveData<DataSource<BaseResponse>> getAddCarResult() {
        return addCarResult;
    }

    public void setModel(CharSequence charSequence) {
        request.setModel(charSequence.toString());
    }

    public void setCarType(CharSequence charSequence) {
        request.setCar_type(charSequence.toString());
    }

    public void setColor(CharSequence charSequence) {
        request.setColor(charSequence.toString());
    }

    public void clickRemoveFirstImage() {
        removeFirstImage.call();
    }

    public void clickRemoveBackLicense() {
        removeBackLicense.call();
    }

    public void clickRemoveFrontLicense() {
        removeFrontLicense.call();
    }
}
