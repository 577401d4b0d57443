/*
 * Fetches countries, cities and areas from the remote places service and hands each result to the
 * UI layer as a DataSource inside a LiveData holder. Each method starts its service call on the
 * RxJava IO scheduler and observes it on the Android main thread. It then maps the reply to
 * SUCCESS, NO_DATA, API_FAIL, NO_INTERNET or ERROR and posts that to a holder it has already
 * returned. The subscriptions are added to the inherited disposable container, which dependency
 * injection fills in after the constructor runs rather than the constructor itself.
 */
package com.brisatra.direxiona_instructor.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brisatra.direxiona_instructor.data.enums.ResponseStatus;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.PlacesServices;
import com.brisatra.direxiona_instructor.data.remote.response.AreaResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CityResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CountryResponse;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.UnknownHostException;

public class PlacesRepository extends BaseRepository {

    /**
     * The single remote service behind all three methods; it is set once in the constructor and
     * never replaced.
     */
    private PlacesServices placesServices;

    public PlacesRepository(PlacesServices placesServices) {
        this.placesServices = placesServices;
    }

    /**
     * Returns at once with an empty holder, and the result arrives later through postValue, so
     * observers only see it after the call completes. Example: a SUCCESS reply with three
     * countries gives status SUCCESS. A SUCCESS reply with a null or empty list gives NO_DATA but
     * still carries the response and its message.
     */
    public LiveData<DataSource<CountryResponse>> getCountries() {
        // A new holder is made per call, so results of two separate calls never arrive on the same
        // LiveData.
        MutableLiveData<DataSource<CountryResponse>> data = new SingleLiveEvent<>();
        // Adding the subscription to the shared container keeps it reachable for disposal together
        // with the other calls held there.
        disposable.add(placesServices.getCountries()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countryResponse -> {
                    // There is no TOKEN_EXPIRED branch in this class, so an expired-token reply
                    // falls into the API_FAIL branch below.
                    if (countryResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (countryResponse.getCountries() != null &&
                                !countryResponse.getCountries().isEmpty()) {
                            data.postValue(new DataSource<>(DataSource.Status.SUCCESS,
                                    countryResponse, countryResponse.getMessage()));
                        } else {
                            data.postValue(new DataSource<>(DataSource.Status.NO_DATA,
                                    countryResponse, countryResponse.getMessage()));
                        }
                    } else {
                        // Any non-SUCCESS status drops the response body and passes on only the
                        // server message.
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,
                                null, countryResponse.getMessage()));
                    }
                }, throwable -> {
                    // An UnknownHostException is reported as NO_INTERNET with a fixed message.
                    // Every other throwable becomes ERROR carrying its own message, which
                    // Throwable allows to be null.
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Same flow as getCountries, with area_id forwarded unchanged to the service. The declared
     * return type is MutableLiveData, so callers can also set values on it.
     */
    public MutableLiveData<DataSource<CityResponse>> getCities(int area_id) {
        MutableLiveData<DataSource<CityResponse>> data = new SingleLiveEvent<>();
        disposable.add(placesServices.getCities(area_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityResponse -> {
                    if (cityResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (cityResponse.getCities() != null &&
                                !cityResponse.getCities().isEmpty()) {
                            data.postValue(new DataSource<>(DataSource.Status.SUCCESS,
                                    cityResponse, cityResponse.getMessage()));
                        } else {
                            data.postValue(new DataSource<>(DataSource.Status.NO_DATA,
                                    cityResponse, cityResponse.getMessage()));
                        }
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,
                                null, cityResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Same flow again, keyed by city_id; a null or empty areas list yields NO_DATA with the
     * response kept.
     */
    public MutableLiveData<DataSource<AreaResponse>> getAreas(int city_id) {
        MutableLiveData<DataSource<AreaResponse>> data = new SingleLiveEvent<>();
        disposable.add(placesServices.getAreas(city_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaResponse -> {
                    if (areaResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (areaResponse.getAreas() != null &&
                                !areaResponse.getAreas().isEmpty()) {
                            data.postValue(new DataSource<>(DataSource.Status.SUCCESS,
                                    areaResponse, areaResponse.getMessage()));
                        } else {
                            data.postValue(new DataSource<>(DataSource.Status.NO_DATA,
                                    areaResponse, areaResponse.getMessage()));
                        }
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,
                                null, areaResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }
}
