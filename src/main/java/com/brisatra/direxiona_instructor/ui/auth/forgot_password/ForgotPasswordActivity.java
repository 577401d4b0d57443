/*
 * Lets a user ask for a password reset by phone number. Each time the screen resumes it loads
 * country dialling codes into a spinner, and it records the chosen code and the typed number in
 * the view model's request. After a successful reset request it opens phone verification and
 * closes itself. The view model publishes countries, reset results and validation errors through
 * LiveData, and onDataReady renders them, showing an inline error for an empty number and passing
 * failed calls to handleDataError.
 */
package com.brisatra.direxiona_instructor.ui.auth.forgot_password;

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

import app.databinding2.ForgotPasswordBinding;
import app.ui.base.BaseActivity;

import java.util.List;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordBinding, ForgotPasswordViewModel> {
    private ForgotPasswordViewModel viewModel;

    /**
     * Builds the spinner from the server's country list; the closed header and the drop-down rows
     * use separate item layouts, and ArrayAdapter shows each Place through its toString.
     */
    private void showCountryCodes(List<Place> places) {
        ArrayAdapter<Place> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_header, places);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner);
        getBinding().spinnerCountryCode.setAdapter(spinnerArrayAdapter);
        getBinding().spinnerCountryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection is written straight into the shared request, so the code selected
                // when submit runs is the one sent.
                getViewModel().request.setCountry_code(places.get(position).getCountry_phone_code());
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Tapping the arrow icon opens the same drop-down as tapping the spinner itself.
        getBinding().ivSpinnerArrow.setOnClickListener(view -> getBinding().spinnerCountryCode.performClick());
    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        activity.startActivity(intent);
    }

    private void navigateToVerifyPhone() {
        // Passes on the code and number the reset was requested for, plus a fixed true flag, then
        // finishes so that going back does not return to this screen.
        VerifyPhoneNumberActivity.startForForgotPassword(this, getViewModel().request.getCountry_code(), getViewModel().request.getPhone_number(), true);
        finish();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarBinding.toolbar);
        // Clears the default activity title so that only the custom title text inside the toolbar
        // layout shows.
        setTitle("");
        getBinding().toolbarBinding.backButton.setOnClickListener((view -> onBackPressed()));
        getBinding().toolbarBinding.titleText.setText(getResources().getString(R.string.forgot_password_title));
    }

    @Override
    protected void onDataReady() {
        getViewModel().getForgotPasswordResult().observe(this, baseResponseDataSource -> {
            // Navigation happens only on SUCCESS; any other status goes to the base class error
            // handling.
            if (baseResponseDataSource.status == DataSource.Status.SUCCESS)
                navigateToVerifyPhone();
            else
                handleDataError(baseResponseDataSource);
        });
        getViewModel().getPhoneErrorCode().observe(this, fieldId -> {
                    // Skips null values before comparing with the empty-number code; other
                    // validation codes are ignored here.
                    if (fieldId != null && fieldId == FieldValidationCode.EMPTY_PHONE_NUMBER)
                        getBinding().etInput.setError(getResources().getString(R.string.empty_phone_number));
                }

        );
        getViewModel().getCountriesResult().observe(this, countryResponseDataSource -> {
            if (countryResponseDataSource.status == DataSource.Status.SUCCESS) {
                // On success the response's country list becomes a new adapter, so every
                // successful load rebuilds the spinner and its listeners.
                showCountryCodes(countryResponseDataSource.data.getCountries());

            } else {
                handleDataError(countryResponseDataSource);
            }
        });
    }

    @Override
    protected void setUpView() {
        // The factory-backed provider keeps the same view model across configuration changes, so
        // the request and its entered values survive rotation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
    }

    @Override
    public ForgotPasswordViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Countries are requested on every resume, not only on creation, so coming back to this
        // screen reloads and rebinds the spinner.
        getViewModel().loadCountries();
    }

}
