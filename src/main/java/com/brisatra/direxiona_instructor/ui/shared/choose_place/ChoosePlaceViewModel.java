/*
 * Holds the single-choice screen's data streams: separate countries and cities results fed from
 * the places repository, plus one-shot search-text and clear events raised from the layout. Each
 * load method links a repository LiveData into its own mediator, which the activity observes.
 * onCleared disposes the repository once the view model is destroyed.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_place;

import android.text.Editable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.CityResponse;
import com.brisatra.direxiona_instructor.data.remote.response.CountryResponse;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class ChoosePlaceViewModel extends BaseViewModel {

    private PlacesRepository repository;
    private MediatorLiveData<DataSource<CountryResponse>> countriesData;
    private MediatorLiveData<DataSource<CityResponse>> citiesData;
    private SingleLiveEvent<String> searchQuery;
    private SingleLiveEvent<Void> clearEvent;

    public ChoosePlaceViewModel(PlacesRepository repository) {
        this.repository = repository;
        countriesData = new MediatorLiveData<>();
        citiesData = new MediatorLiveData<>();
        searchQuery = new SingleLiveEvent<>();
        clearEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    public void setSearchText(Editable s) {
        // Hands observers a String snapshot rather than the mutable Editable.
        searchQuery.setValue(s.toString());
    }

    void loadCities(int areaId) {
        LiveData<DataSource<CityResponse>> data = repository.getCities(areaId);
        // Each call adds another source to the cities mediator; earlier sources stay attached and
        // can still push values, which the mediator forwards only while it is observed.
        citiesData.addSource(data, citiesData::setValue);
    }

    LiveData<DataSource<CityResponse>> getCities() {
        return citiesData;
    }

    void loadCountries() {
        LiveData<DataSource<CountryResponse>> data = repository.getCountries();
        // Takes no area id, so the country list is the same whatever area id the screen was given.
        countriesData.addSource(data, countriesData::setValue);
    }

    LiveData<DataSource<CountryResponse>> getCountries() {
        return countriesData;
    }

    SingleLiveEvent<String> getSearchQuery() {
        return searchQuery;
    }

    public void clearSearch() {
        // Fires an event with no payload, which the activity turns into clearing the input and
        // resetting the filter.
        clearEvent.call();
    }

    SingleLiveEvent<Void> getClearEvent() {
        return clearEvent;
    }
}
