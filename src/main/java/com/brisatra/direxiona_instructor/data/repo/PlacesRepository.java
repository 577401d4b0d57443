package com.brisatra.direxiona_instructor.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.PlacesServices;
import com.brisatra.direxiona_instructor.data.remote.response.AreaResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CityResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CountryResponse;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import g.a.l.b.a_2;

import java.net.UnknownHostException;

/**
 * Wraps the places endpoints and reports each call's outcome through a single-use DataSource:
 * SUCCESS, NO_DATA, API_FAIL, NO_INTERNET or ERROR.
 */
public class PlacesRepository extends BaseRepository {

    private PlacesServices placesServices;

    public PlacesRepository(PlacesServices placesServices) {
        this.placesServices = placesServices;
    }

    public LiveData<DataSource<CountryResponse>> getCountries() {
        // A fresh SingleLiveEvent per call, so each caller observes only the outcome of its own
        // request.
        o<DataSource<CountryResponse>> data = new SingleLiveEvent<>();
        // The subscription is added to the shared disposable from BaseRepository, so clearing that
        // container drops any reply still in flight.
        disposable.c(placesServices.getCountries()
                .e(g.a.s.a_2.a())
                .b(a_2.a())
                .c(countryResponse -> {
                    // Only status 1 counts as success; any other value, including 0 or negative
                    // codes, is reported as API_FAIL with no payload.
                    if (countryResponse.getStatus() == 1) {
                        // A null country list and an empty one both give NO_DATA, and the response
                        // is still passed along so its message can be shown.
                        if (countryResponse.getCountries() != null &&
                                !countryResponse.getCountries().isEmpty()) {
                            data.l(new DataSource<>(DataSource.Status.SUCCESS,
                                    countryResponse, countryResponse.getMessage()));
                        } else {
                            data.l(new DataSource<>(DataSource.Status.NO_DATA,
                                    countryResponse, countryResponse.getMessage()));
                        }
                    } else {
                        // The payload is null on API_FAIL, so observers must read only the
                        // message.
                        data.l(new DataSource<>(DataSource.Status.API_FAIL,
                                null, countryResponse.getMessage()));
                    }
                }, throwable -> {
                    // UnknownHostException is taken to mean there is no network; every other
                    // throwable becomes ERROR carrying its own message, which may be null.
                    if (throwable instanceof UnknownHostException) {
                        data.l(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.l(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Returns the mutable type rather than LiveData, unlike getCountries; the status mapping is
     * the same.
     */
    public o<DataSource<CityResponse>> getCities(int area_id) {
        o<DataSource<CityResponse>> data = new SingleLiveEvent<>();
        disposable.c(placesServices.getCities(area_id)
                .e(g.a.s.a_2.a())
                .b(a_2.a())
                .c(cityResponse -> {
                    if (cityResponse.getStatus() == 1) {
                        // Both null and empty city lists map to NO_DATA.
                        if (cityResponse.getCities() != null &&
                                !cityResponse.getCities().isEmpty()) {
                            data.l(new DataSource<>(DataSource.Status.SUCCESS,
                                    cityResponse, cityResponse.getMessage()));
                        } else {
                            data.l(new DataSource<>(DataSource.Status.NO_DATA,
                                    cityResponse, cityResponse.getMessage()));
                        }
                    } else {
                        data.l(new DataSource<>(DataSource.Status.API_FAIL,
                                null, cityResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.l(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.l(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Same mapping as getCities, applied to the area list of the given city.
     */
    public o<DataSource<AreaResponse>> getAreas(int city_id) {
        o<DataSource<AreaResponse>> data = new SingleLiveEvent<>();
        disposable.c(placesServices.getAreas(city_id)
                .e(g.a.s.a_2.a())
                .b(a_2.a())
                .c(areaResponse -> {
                    if (areaResponse.getStatus() == 1) {
                        // Both null and empty area lists map to NO_DATA.
                        if (areaResponse.getAreas() != null &&
                                !areaResponse.getAreas().isEmpty()) {
                            data.l(new DataSource<>(DataSource.Status.SUCCESS,
                                    areaResponse, areaResponse.getMessage()));
                        } else {
                            data.l(new DataSource<>(DataSource.Status.NO_DATA,
                                    areaResponse, areaResponse.getMessage()));
                        }
                    } else {
                        data.l(new DataSource<>(DataSource.Status.API_FAIL,
                                null, areaResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.l(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.l(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }
}
