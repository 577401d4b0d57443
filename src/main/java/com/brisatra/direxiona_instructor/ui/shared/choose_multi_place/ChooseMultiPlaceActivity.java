/*
 * Presents the places of one area as a searchable multi-select list and returns the ticked ones to
 * the caller. onViewReady reads the area id from the intent, builds the adapter and asks the view
 * model to load. onDataReady wires the view model's search, clear and areas streams to this
 * screen. Loaded places are sorted and handed to the adapter, whose filter reports an empty or
 * non-empty result back through showEmpty and showContent. The done button packs the selection
 * into the result intent and finishes.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_multi_place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.AbstractChooseMultiPlaceBinding;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class ChooseMultiPlaceActivity extends BaseActivity<AbstractChooseMultiPlaceBinding, ChooseMultiPlaceViewModel>
        implements ChooseMultiPlaceCallback {

    private List<Place> places = new ArrayList<>();
    private ChooseMultiPlaceAdapter adapter;
    private ChooseMultiPlaceViewModel viewModel;
    private int areaId;

    /**
     * Opens the screen for a result with request code 3, so the caller must match that code when
     * reading the result; the area id travels under the key that readAreaId reads back.
     */
    public static void start(Activity activity, int areaId) {
        Intent starter = new Intent(activity, ChooseMultiPlaceActivity.class);
        starter.putExtra("areaID", areaId);
        activity.startActivityForResult(starter, 3);
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_multi_place;
    }

    @Override
    protected void setUpView() {
        // The view model comes from the provider built with the injected factory, so the same
        // instance survives configuration changes; it is kept in this field because getViewModel
        // returns it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChooseMultiPlaceViewModel.class);

        getBinding().setViewModel(getViewModel());

        observeViewModel();

        getBinding().toolbar.setViewModel(getViewModel());
    }

    @Override
    protected void onDataReady() {
        getViewModel().getSearchQuery().observe(this, this::onSearchTextChanged);

        getViewModel().getClearEvent().observe(this, o -> clearSearch());

        // A SUCCESS result replaces the list. Any other status goes to the base error handling and
        // status view and leaves the current rows untouched.
        getViewModel().getAreas().observe(this, dataSource -> {
            if (dataSource.status == DataSource.Status.SUCCESS) showPlaces(dataSource.data.getAreas());
            else {
                handleDataError(dataSource);
                updateStatusView(dataSource);
            }
        });
    }

    @Override
    protected void onViewReady() {
        // Order matters: the area id must be read before loading, the toolbar needs the binding,
        // and the adapter must exist before any areas result reaches showPlaces.
        readAreaId();
        setupToolbar();
        setupRecyclerView();
        loadAreas();
        setupSearchAction();
    }

    private void loadAreas() {
        // Starts in LOADING; showPlaces moves the status to SHOW_DATA once the areas arrive.
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().loadAreas(areaId);
    }

    private void readAreaId() {
        // Falls back to 0 when the extra is missing, and that 0 is passed to the repository
        // unchanged.
        areaId = getIntent().getIntExtra("areaID", 0);
    }

    private void setupSearchAction() {
        // The search key only hides the keyboard and consumes the action; filtering is driven by
        // the searchQuery stream, not by this key.
        getBinding().input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });
    }

    private void setupRecyclerView() {
        ViewUtils.setHasFixedSize(getBinding().toolbar.recyclerView, true);

        adapter = new ChooseMultiPlaceAdapter(places);
        // Stable ids come from getItemId, which returns each place's id, so ids must differ
        // between places for rows to be matched correctly.
        adapter.setHasStableIds(true);

        getBinding().toolbar.recyclerView.setAdapter(adapter);
    }

    /**
     * Filters with an empty string directly, because onSearchTextChanged ignores text while the
     * input lacks focus, and clearing must restore the whole list either way.
     */
    private void clearSearch() {
        getBinding().input.setText("");
        adapter.getFilter().filter("");
        hideKeyboard();
    }

    private void onSearchTextChanged(String s) {
        if (s != null) {
            View focusedView = this.getCurrentFocus();
            // Text updates that arrive while focus is elsewhere do not filter the list or change
            // the clear button.
            if (focusedView == getBinding().input) {
                adapter.getFilter().filter(s);
                if (s.length() > 0) getBinding().clearButton.setVisibility(View.VISIBLE);
                else getBinding().clearButton.setVisibility(View.GONE);
            }
        }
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
        // activity only while it is started; this needs setupRecyclerView to have created the
        // adapter first.
        adapter.setListener(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        adapter.clearListener();
        super.onStop();
    }

    private void showPlaces(List<Place> places) {
        // Sorts the given list in place with case-sensitive String.compareTo, so "Zurich" comes
        // before "aachen" because uppercase letters have lower code points.
        sortPlaces(places);
        adapter.updateItems(places);
        getViewModel().setErrorCode(DataStatus.SHOW_DATA);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().list.toolbar);
        setTitle("");
        getBinding().list.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().list.toolbarTitle.setText(getResources().getString(R.string.choose_coverage_area));
        getBinding().list.doneButton.setOnClickListener(v -> {
            // An empty selection shows an alert and keeps the screen open without setting a
            // result.
            if (adapter.getSelectedPlaces().isEmpty()) {
                showAlert(getResources().getString(R.string.empty_coverage_area));
            } else {
                // Selected places are returned wrapped in a bundle under the same key
                Intent intent = new Intent();
                Bundle args = new Bundle();
                // To read the list back, the caller must take the inner parcelable out of the
                // Bundle and pass it to Parcels.unwrap.
                args.putParcelable("placesList", Parcels.wrap(adapter.getSelectedPlaces()));
                // setResult keeps a reference to this Intent, so the extra added on the next line
                // is still part of the result delivered on finish.
                setResult(Activity.RESULT_OK, intent);
                intent.putExtra("placesList", args);
                getViewModel().getHideKeyboardEvent().call();
                finish();
            }
        });
    }

    @Override
    public void togglePlace(Place place) {
        // The flag is flipped on the shared Place object, so a choice made under one search query
        // is still set after the query changes.
        adapter.toggleSelection(place);
    }

    private void sortPlaces(List<Place> places) {
        Collections.sort(places, (p1, p2) -> p1.getTitle().compareTo(p2.getTitle()));
    }

    @Override
    public ChooseMultiPlaceViewModel getViewModel() {
        return viewModel;
    }
}
