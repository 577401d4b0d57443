/*
 * Backs the edit-car screen. It holds an EditCarRequest that EditCarActivity seeds from the
 * existing car and updates as images are picked or removed, and it turns layout taps into one-shot
 * events. Once the request passes validation, it sends it through repository.editCar. Unlike the
 * add flow, validateAndSubmit checks only the two licences and the image list, so the activity's
 * handler covers every code emitted here. Results come back through saveResult, and onCleared
 * disposes the repository.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.EditCarRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.CarsRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;


import java.util.ArrayList;
import java.util.List;

public class EditCarViewModel extends BaseViewModel {
    private CarsRepository repository;
    /**
     * Package-visible so EditCarActivity writes car id, images, licences and availability into it
     * directly; no transmission sentinel is set here, and transmission is not checked.
     */
    EditCarRequest request;

    /**
     * Relays every emission of the repository's LiveData; a source is added for each save that
     * passes validation.
     */
    private MediatorLiveData<DataSource<BaseResponse>> saveResult;
    private SingleLiveEvent<Integer> validationError;
    private SingleLiveEvent<Void> availabilityEvent;

    /**
     * The pick, remove and gallery events are only signals for each slot; the activity does the
     * actual work.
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

    public EditCarViewModel(CarsRepository carsRepository) {
        super();
        repository = carsRepository;
        request = new EditCarRequest();
        saveResult = new MediatorLiveData<>();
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
     * Hides the keyboard and raises loading, then forwards each repository emission to saveResult
     * and lowers the flag on each one.
     */
    private void editCar() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> source = repository.editCar(request);

        saveResult.addSource(source, new Observer<DataSource<BaseResponse>>() {
            @Override
            public void onChanged(DataSource<BaseResponse> dataSource) {
                getLoadingState().setValue(false);
                saveResult.setValue(dataSource);
            }
        });
    }

    /**
     * Same rebuild as the add flow: non-empty slots are added in order, so with only the third set
     * the list is [third]; it is empty only when all three are blank.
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


    LiveData<Integer> getValidationError() {
        return validationError;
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

    // Emits a code (37-39) for the first missing image, otherwise submits the changes
    void validateAndSubmit() {
        // Runs first so the image check sees the current slots after any removals.
        buildCarImages();
        // Checks stop at the first failure: a missing front licence is reported even when the back
        // licence and images are also missing.
        if (request.getCar_license_front() == null || request.getCar_license_front().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_LICENSE_FRONT);
        else if (request.getCar_license_back() == null || request.getCar_license_back().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_LICENSE_BACK);
        else if (request.getCar_images() == null || request.getCar_images().isEmpty())
            validationError.setValue(FieldValidationCode.EMPTY_CAR_IMAGES);
        else {
            // Reached only when both licences and at least one image are set.
            editCar();
        }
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
        // Disposes the repository before the base class cleanup.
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
     * Observed by the activity, which finishes on SUCCESS and passes any other status to
     * handleDataError.
     */
    LiveData<DataSource<BaseResponse>> getEditCarResult() {
        return saveResult;
    }

    /**
     * Fires the event that the activity answers with the availability list dialog.
     */
    public void clickAvailability() {
        availabilityEvent.call();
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

    public void clickRemoveSecondImage() {
        removeSecondImage.call();
    }

    public void clickRemoveThirdImage() {
        removeThirdImage.call();
    }
}
