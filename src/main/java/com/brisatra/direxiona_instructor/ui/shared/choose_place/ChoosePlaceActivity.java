/*
 * Presents a searchable single-choice list of countries, or of one area's cities, and returns the
 * picked place's id and title to the caller. The place type from the intent decides the data: 1
 * loads countries, 2 loads cities for the given area id. It also sets the toolbar hint and whether
 * rows show a selection indicator. Results from either stream are sorted and passed to the
 * adapter, and row taps come back through selectPlace, which records the place both here and in
 * the adapter. The done button returns the recorded place and finishes.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_place;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.AbstractChoosePlaceBinding;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChoosePlaceActivity extends BaseActivity<AbstractChoosePlaceBinding, ChoosePlaceViewModel>
        implements ChoosePlaceCallback {

    private String hint = "";
    private List<Place> places = new ArrayList<>();
    /**
     * Starts as a new Place, so pressing done before any tap returns whatever id and title a new
     * Place holds.
     */
    private Place selectedPlace = new Place();
    private ChoosePlaceAdapter adapter;
    private ChoosePlaceViewModel viewModel;
    private int placeType;
    private int areaId;


    /**
     * Callers pass 1 for countries or 2 for cities; the area id is read back only for type 2.
     */
    public static void start(Activity activity, int placeType, int areaId) {
        Intent starter = new Intent(activity, ChoosePlaceActivity.class);
        starter.putExtra("keyPlaceType", placeType);
        starter.putExtra("areaID", areaId);
        // The place type doubles as the request code
        activity.startActivityForResult(starter, placeType);
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_place;
    }

    @Override
    protected void setUpView() {
        // The view model comes from the provider built with the injected factory, so it survives
        // configuration changes; getViewModel returns this field.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChoosePlaceViewModel.class);

        getBinding().setViewModel(getViewModel());

        observeViewModel();

        getBinding().toolbar.setViewModel(getViewModel());
    }

    @Override
    protected void onDataReady() {
        getViewModel().getSearchQuery().observe(this, this::onSearchTextChanged);

        getViewModel().getClearEvent().observe(this, o -> clearSearch());

        // Both streams end in showPlaces, but only the stream that matches placeType is loaded, so
        // only one of them fills the list.
        getViewModel().getCountries().observe(this, dataSource -> {
            if (dataSource.status == DataSource.Status.SUCCESS) showPlaces(dataSource.data.getCountries());
            else {
                handleDataError(dataSource);
                updateStatusView(dataSource);
            }
        });

        getViewModel().getCities().observe(this, dataSource -> {
            if (dataSource.status == DataSource.Status.SUCCESS) showPlaces(dataSource.data.getCities());
            else {
                handleDataError(dataSource);
                updateStatusView(dataSource);
            }
        });
    }

    @Override
    protected void onViewReady() {
        readArguments();
        setupToolbar();
        // readArguments must run first: setupToolbar uses the hint, setupRecyclerView uses
        // placeType, and loadPlaces uses placeType and areaId.
        setupRecyclerView();
        loadPlaces();
        setupSearchAction();
    }

    private void loadPlaces() {
        getViewModel().setErrorCode(DataStatus.LOADING);
        // A type other than 1 or 2 loads nothing, so the status stays at LOADING.
        switch (placeType) {
            case 1:
                getViewModel().loadCountries();
                break;
            case 2:
                getViewModel().loadCities(areaId);
                break;
        }
    }

    private void readArguments() {
        // Without extras, placeType stays 0 and the hint stays empty, so the screen shows a blank
        // title and loads nothing.
        if (getIntent().getExtras() != null) {
            placeType = getIntent().getExtras().getInt("keyPlaceType");
            switch (placeType) {
                case 1:
                    hint = getString(R.string.choose_country_hint);
                    break;
                case 2:
                    areaId = getIntent().getIntExtra("areaID", 0);
                    hint = getString(R.string.choose_city_hint);
                    break;
            }
        }
    }

    private void setupSearchAction() {
        getBinding().input.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });
    }

    private void setupRecyclerView() {
        ViewUtils.setHasFixedSize(getBinding().toolbar.recyclerView, true);

        // Only the country list shows the selection indicator.
        adapter = new ChoosePlaceAdapter(places, placeType == 1);

        getBinding().toolbar.recyclerView.setAdapter(adapter);
    }

    private void clearSearch() {
        getBinding().input.setText("");
        // Filters with an empty string directly, because onSearchTextChanged ignores text while
        // the input lacks focus, and clearing must still bring back the whole list.
        adapter.getFilter().filter("");
        hideKeyboard();
    }

    private void onSearchTextChanged(String s) {
        if (s != null) {
            View focusedView = this.getCurrentFocus();
            // Updates made while focus is elsewhere neither filter the list nor toggle the clear
            // button.
            if (focusedView == getBinding().input) {
                adapter.getFilter().filter(s);
                if (s.length() > 0) getBinding().clearButton.setVisibility(View.VISIBLE);
                else getBinding().clearButton.setVisibility(View.GONE);
            }
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().list.toolbar);
        setTitle("");
        getBinding().list.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().list.doneButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            String title = selectedPlace.getTitle();
            // The same keys carry the result for countries and for cities.
            intent.putExtra("areaID", selectedPlace.getId());
            intent.putExtra("areaTitle", title);
            setResult(Activity.RESULT_OK, intent);
            getViewModel().getHideKeyboardEvent().call();
            finish();
        });
        // The hint can be set only here, after readArguments has chosen it.
        getBinding().list.toolbarTitle.setText(hint);
    }

    @Override
    public void selectPlace(Place place, int position) {
        // The position is the row's index in the current filtered list, and the adapter turns it
        // back into a place; notifyDataSetChanged rebinds every row so the old tick clears and the
        // new one shows.
        selectedPlace = place;
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        getViewModel().setErrorCode(DataStatus.NO_DATA);
    }

    @Override
    public void showContent() {
        getViewModel().setErrorCode(DataStatus.SHOW_DATA);
    }

    @Override
    public void onStart() {
        // The listener is attached in onStart and detached in onStop, so filter results reach this
        // activity only while it is started; this requires the adapter to have been built in
        // onViewReady.
        adapter.setListener(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        adapter.clearListener();
        super.onStop();
    }

    @Override
    public ChoosePlaceViewModel getViewModel() {
        return viewModel;
    }

    private void showPlaces(List<Place> places) {
        sortPlaces(places);
        adapter.updateItems(places);
        getViewModel().setErrorCode(DataStatus.SHOW_DATA);
    }

    private void sortPlaces(List<Place> places) {
        // Sorts in place with case-sensitive String.compareTo, so "Oslo" comes before "berlin".
        Collections.sort(places, (p1, p2) -> p1.getTitle().compareTo(p2.getTitle()));
    }
}
