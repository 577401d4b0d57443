/*
 * Holds the multi-select screen's data streams: an areas result fed from the places repository,
 * plus one-shot search-text and clear events raised from the layout. loadAreas links the
 * repository's LiveData into a mediator that the activity observes. onCleared disposes the
 * repository when the view model is destroyed.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_multi_place;

import android.text.Editable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.AreaResponse;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class ChooseMultiPlaceViewModel extends BaseViewModel {

    private PlacesRepository repository;
    private MediatorLiveData<DataSource<AreaResponse>> areasData;
    private SingleLiveEvent<String> searchQuery;
    private SingleLiveEvent<Void> clearEvent;

    public ChooseMultiPlaceViewModel(PlacesRepository repository) {
        this.repository = repository;
        areasData = new MediatorLiveData<>();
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

    void loadAreas(int areaId) {
        LiveData<DataSource<AreaResponse>> data = repository.getAreas(areaId);
        // Each call adds another source and earlier ones stay attached. The mediator forwards
        // repository values only while it has an active observer.
        areasData.addSource(data, areasData::setValue);
    }

    SingleLiveEvent<String> getSearchQuery() {
        return searchQuery;
    }

    public void clearSearch() {
        // Fires an event with no payload, which the activity turns into clearing the input and the
        // filter.
        clearEvent.call();
    }

    LiveData<DataSource<AreaResponse>> getAreas() {
        return areasData;
    }

    SingleLiveEvent<Void> getClearEvent() {
        return clearEvent;
    }
}
