/*
 * Fetches cars through the repository and republishes the results on one mediator LiveData. LOGOUT
 * results are turned into the base logout event instead of being republished. A separate
 * single-shot event tells the screen to open the add-car flow.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.CarsResponse;
import com.brisatra.direxiona_instructor.data.repo.CarsRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class MyCarsViewModel extends BaseViewModel {

    private CarsRepository repository;

    private MediatorLiveData<DataSource<CarsResponse>> carsLiveData;

    private SingleLiveEvent<Void> addCarEvent;

    public MyCarsViewModel(CarsRepository repository) {
        this.repository = repository;

        this.carsLiveData = new MediatorLiveData<>();
        this.addCarEvent = new SingleLiveEvent<>();

    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base cleanup runs, once the view model is discarded.
        repository.dispose();
        super.onCleared();
    }


    LiveData<Void> getAddCarEvent() {
        return addCarEvent;
    }


    void loadCars() {
        // This local holds the repository's new stream; the field of the same name is the mediator
        // that the activity observes.
        LiveData<DataSource<CarsResponse>> carsLiveData = repository.getMyCars();

        // Each call adds the new stream as a mediator source. Every result except LOGOUT, errors
        // included, is passed on to observers.
        this.carsLiveData.addSource(carsLiveData, result -> {
            if (result.status == DataSource.Status.LOGOUT)
                getLogoutEvent().call();
            else
                this.carsLiveData.setValue(result);
        });
    }

    public void emitAddCar() {
        addCarEvent.call();
    }

    LiveData<DataSource<CarsResponse>> getCarsLiveData() {
        return carsLiveData;
    }
}
