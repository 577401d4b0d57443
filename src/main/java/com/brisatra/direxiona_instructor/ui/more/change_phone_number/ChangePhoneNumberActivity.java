/*
 * Screen for entering a new phone number and country code. It prefills the number and keeps the
 * caller's country code from the launch intent, then asks the view model for the country list. The
 * list fills a spinner whose selection writes the country's phone code straight into the view
 * model's request. The result observer passes a successful change on to phone verification, the
 * countries observer builds and preselects the spinner, and the error observer flags an empty
 * number. getViewModel returns null until setUpView assigns it.
 */
package com.brisatra.direxiona_instructor.ui.more.change_phone_number;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.CountryResponse;
import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;

import app.databinding2.ChangePhoneNumberBindingBase;
import app.ui.base.BaseActivity;

import java.util.List;

public class ChangePhoneNumberActivity extends BaseActivity<ChangePhoneNumberBindingBase, ChangePhoneNumberViewModel> {

    private ChangePhoneNumberViewModel viewModel;
    /**
     * Phone code passed in by the caller; used only to preselect the matching spinner row once the
     * countries arrive.
     */
    private String countryCode;

    /**
     * Missing extras leave the input empty and countryCode null; equals(null) is then false for
     * every row, so nothing is preselected.
     */
    private void readIntentExtras() {
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        getBinding().phoneInput.setText(phoneNumber);
        countryCode = getIntent().getStringExtra("countryCode");
    }

    /**
     * The listener captures this same list, so positions it reports later index the list that
     * backs the adapter.
     */
    private void populateCountries(List<Place> places) {
        ArrayAdapter<Place> categoryAdapter =
                new ArrayAdapter<>(this, R.layout.item_spinner_header, places);
        categoryAdapter.setDropDownViewResource(R.layout.item_spinner);
        getBinding().countrySpinner.setAdapter(categoryAdapter);

        getBinding().countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long selectedId) {
                // Writes into the package-visible request field directly; the chosen code is what
                // submit later sends and what verification receives.
                getViewModel().request.setCountry_code(places.get(position).getCountry_phone_code());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The arrow view opens the same dropdown as tapping the spinner itself.
        getBinding().arrow.setOnClickListener(v -> getBinding().countrySpinner.performClick());
    }

    /**
     * Both values travel as string extras under the keys that readIntentExtras reads back.
     */
    public static void launch(Activity activity, String phoneNumber, String countryCode) {
        Intent intent = new Intent(activity, ChangePhoneNumberActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("countryCode", countryCode);
        activity.startActivity(intent);
    }

    /**
     * Linear search for the first country whose phone code equals countryCode. Example: codes [+1,
     * +44, +91] with countryCode "+44" give position 1, and the spinner moves there. With no
     * match, -1 leaves the spinner's current selection untouched.
     */
    private void selectCountryCode(List<Place> countries) {
        int selectedPosition = -1;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCountry_phone_code().equals(countryCode)) {
                selectedPosition = i;
                break;
            }
        }
        if (selectedPosition != -1)
            getBinding().countrySpinner.setSelection(selectedPosition);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.change_phone_number));
    }

    @Override
    protected void onDataReady() {
        getViewModel().getResult().observe(this, dataSource -> {
            if (dataSource.status == DataSource.Status.SUCCESS) {
                // A successful request opens phone verification with the code and number as they
                // stand in the request; the verification screen closes this one.
                VerifyPhoneNumberActivity.startForChangePhoneNumber(this, getViewModel().request.getCountry_code(),
                        getViewModel().request.getPhone_number());
            } else handleDataError(dataSource);
        });

        // The data is cast to CountryResponse, and both calls below read the same country list
        // from it.
        getViewModel().getCountriesResult().observe(this, dataSource -> {
            if (dataSource.status == DataSource.Status.SUCCESS) {
                populateCountries(((CountryResponse) dataSource.data).getCountries());
                // Must follow populateCountries so that setSelection acts on the newly set
                // adapter.
                selectCountryCode(((CountryResponse) dataSource.data).getCountries());
            } else {
                handleDataError(dataSource);
            }
        });

        // 11: empty phone number
        getViewModel().getErrorEvent().observe(this, inputError -> {
            if (inputError == null) return;
            if (inputError == FieldValidationCode.EMPTY_PHONE_NUMBER) {
                getBinding().phoneInput.requestFocus();
                getBinding().phoneInput.setError(getResources().getString(R.string.empty_phone_number));
            }
        });
    }

    @Override
    protected void setUpView() {
        // Bound to the layout right after creation so the binding's calls reach the same instance
        // that holds the request.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangePhoneNumberViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        readIntentExtras();
        // readIntentExtras has already set countryCode before the load starts, so it is ready
        // whenever the list arrives.
        getViewModel().loadCountries();
    }

    @Override
    public ChangePhoneNumberViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_number;
    }
}
