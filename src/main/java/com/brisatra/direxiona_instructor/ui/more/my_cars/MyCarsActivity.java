/*
 * Lists the user's cars in a recycler view and reloads them from the view model each time the
 * screen resumes. The view model's cars LiveData drives the list: a success result replaces the
 * adapter's items and sets the status to SHOW_DATA, while any other result goes to the base class
 * error and status handlers. The adapter's click listener is attached on start and removed on
 * stop. A row click opens the edit screen for that car, and the view model's add-car event opens
 * the add screen.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.model.api.Car;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarActivity;
import com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car.EditCarActivity;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.MyCarsBinding;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCarsActivity extends BaseActivity<MyCarsBinding, MyCarsViewModel> implements MyCarsAdapter.OnCarClickListener {


    private MyCarsViewModel viewModel;
    private MyCarsAdapter adapter;


    /**
     * Starts empty and is handed to the adapter, which keeps a reference to this same list object.
     */
    private List<Car> cars = new ArrayList<>();

    /**
     * Marks the status as LOADING before requesting; the cars observer in onDataReady later
     * replaces it with SHOW_DATA or passes the failure on.
     */
    private void loadCars() {
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().loadCars();
    }

    private void setupRecyclerView() {
        ViewUtils.initRecycler(getBinding().listGeneralInclude.recyclerView, true);
        adapter = new MyCarsAdapter(cars);
        adapter.setHasStableIds(true);
        getBinding().listGeneralInclude.recyclerView.setAdapter(adapter);
        getBinding().listGeneralInclude.emptyImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_no_car));
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyCarsActivity.class);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarInclude.toolbar);
        setTitle("");
        getBinding().toolbarInclude.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().toolbarInclude.titleText.setText(getResources().getString(R.string.my_cars));
    }

    private void showCars(List<Car> cars) {
        adapter.updateItems(cars);
    }

    @Override
    protected void onDataReady() {
        // LOGOUT results never arrive here because the view model diverts them, so the else branch
        // covers every other non-success status.
        getViewModel().getCarsLiveData().observe(this, result -> {
            if (result.status == DataSource.Status.SUCCESS) {
                showCars(result.data.getCars());
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
            } else {
                handleDataError(result);
                updateStatusView(result);
            }
        });
        // Runs once for each emitAddCar call in the view model.
        getViewModel().getAddCarEvent().observe(this, v -> AddCarActivity.start(this));
    }

    @Override
    protected void setUpView() {
        // Must run before anything calls getViewModel, which returns this field and so returns
        // null until it is assigned here.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MyCarsViewModel.class);
        getBinding().setPresenter(getViewModel());
        observeViewModel();
        getBinding().setLifecycleOwner(this);
        getBinding().listGeneralInclude.setViewModel(viewModel);
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        setupRecyclerView();
    }

    @Override
    public MyCarsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cars;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than once at creation means the list is fetched again after
        // returning from the add or edit screens.
        loadCars();
    }

    @Override
    protected void onStart() {
        // The adapter stays null until setupRecyclerView creates it, so this check keeps onStart
        // from failing if it runs first.
        if (adapter != null) {
            adapter.setListener(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Rows bound after this point get a null listener until onStart sets it again.
        if (adapter != null) {
            adapter.clearListener();
        }
        super.onStop();
    }

    @Override
    public void onCarClick(Car car) {
        EditCarActivity.start(this,car);
    }
}
