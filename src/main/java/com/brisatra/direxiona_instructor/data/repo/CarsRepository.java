/*
 * Turns CarsServices calls for adding, editing and listing cars into LiveData of DataSource
 * results. Each method creates a fresh SingleLiveEvent and subscribes the service stream on the io
 * scheduler. It registers the subscription in the inherited disposable, so
 * BaseRepository.dispose() can cancel it, and returns the LiveData at once while the result
 * arrives later. Server statuses and thrown errors are mapped onto DataSource statuses.
 * UnknownHostException is reported as NO_INTERNET and any other throwable as ERROR with its
 * message. The disposable field must be injected before any method runs, because each one calls
 * add on it.
 */
package com.brisatra.direxiona_instructor.data.repo;

import androidx.lifecycle.LiveData;

import com.brisatra.direxiona_instructor.data.enums.ResponseStatus;
import com.brisatra.direxiona_instructor.data.model.api.Car;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.CarsServices;
import com.brisatra.direxiona_instructor.data.remote.request.AddCarRequest;
import com.brisatra.direxiona_instructor.data.remote.request.EditCarRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CarsResponse;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.API_FAIL;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.ERROR;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.LOGOUT;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.NO_DATA;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.NO_INTERNET;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.SUCCESS;

public class CarsRepository extends BaseRepository {

    private CarsServices carsServices;

    public CarsRepository(CarsServices carsServices) {
        this.carsServices = carsServices;
    }

    /**
     * On a server SUCCESS status it posts SUCCESS with the whole response; otherwise it posts
     * API_FAIL with null data and the server's message. A TOKEN_EXPIRED status is not singled out
     * here as it is in getMyCars, so it lands in API_FAIL.
     */
    public LiveData<DataSource<BaseResponse>> addCar(AddCarRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();

        // Work runs on Schedulers.io() and results are delivered on the Android main thread, which
        // lets the callbacks set LiveData values directly.
        disposable.add(carsServices.addCar(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS)
                        liveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    else
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));

                }, error -> {
                    // A failed host lookup gets a fixed message. Any other throwable passes on its
                    // own message, which may be null.
                    if (error instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(ERROR, null, error.getMessage()));
                }));

        return liveData;
    }

    /**
     * Same status and error mapping as addCar, applied to the edit request.
     */
    public LiveData<DataSource<BaseResponse>> editCar(EditCarRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(carsServices.editCar(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS)
                        liveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    else
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));

                }, error -> {
                    if (error instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(ERROR, null, error.getMessage()));
                }));

        return liveData;
    }

    /**
     * SUCCESS is posted only when the car list is non-null and non-empty. A null or empty list
     * under a SUCCESS status gives NO_DATA but still carries the response. TOKEN_EXPIRED gives
     * LOGOUT with no data, and any other status gives API_FAIL.
     */
    public LiveData<DataSource<CarsResponse>> getMyCars() {
        SingleLiveEvent<DataSource<CarsResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(carsServices.getMyCars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        if (response.getCars() != null && !response.getCars().isEmpty()) {
                            // Spread up to three images over the car's image slots
                            for (Car car : response.getCars()) {
                                // Slots are filled by position. With two images [a, b], the first
                                // slot gets a and the second gets b, while the third is left
                                // untouched. A list of four or more images matches none of the
                                // size branches, so no slot is set for that car.
                                if (car.getCar_images() != null && !car.getCar_images().isEmpty()) {
                                    if (car.getCar_images().size() == 1) {
                                        car.setFirstCarImage(car.getCar_images().get(0));
                                    } else if (car.getCar_images().size() == 2) {
                                        car.setFirstCarImage(car.getCar_images().get(0));
                                        car.setSecondCarImage(car.getCar_images().get(1));
                                    } else if (car.getCar_images().size() == 3) {
                                        car.setFirstCarImage(car.getCar_images().get(0));
                                        car.setSecondCarImage(car.getCar_images().get(1));
                                        car.setThirdCarImage(car.getCar_images().get(2));
                                    }
                                }
                            }
                            // The cars are changed in place, so the posted response already
                            // carries the filled image slots.
                            liveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));

                        } else
                            liveData.postValue(new DataSource<>(NO_DATA, response, response.getMessage()));
                    } else if (response.getStatus() == ResponseStatus.TOKEN_EXPIRED)
                        liveData.postValue(new DataSource<>(LOGOUT, null, response.getMessage()));
                    else
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));

                }, error -> {
                    if (error instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(ERROR, null, error.getMessage()));
                }));

        return liveData;
    }
}
