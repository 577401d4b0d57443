/*
 * Screen with one email field: onViewReady fills it from the launching intent, and onDataReady
 * reacts to the submit result and to validation codes from the view model. A success opens the
 * verification screen with the email held in the view model; any other status goes to the base
 * class's handleDataError.
 */
package com.brisatra.direxiona_instructor.ui.more.change_email;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailActivity;

import app.databinding2.ChangeEmailBinding;
import app.ui.base.BaseActivity;

/**
 * Takes a new email (pre-filled with the current one) and, once the server accepts it, moves on
 * to the verification screen, which closes this one.
 */
public class ChangeEmailActivity extends BaseActivity<ChangeEmailBinding, ChangeEmailViewModel> {

    private ChangeEmailViewModel viewModel;

    /**
     * Puts the current email under the key "email", which onViewReady reads back to fill the
     * field.
     */
    public static void launch(Activity activity, String email) {
        Intent intent = new Intent(activity, ChangeEmailActivity.class);
        intent.putExtra("email", email);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.change_email));
    }

    @Override
    protected void onDataReady() {
        getViewModel().getResult().observe(this, dataSource -> {
            if (dataSource.status == DataSource.Status.SUCCESS) {
                // The email passed on is the one held in the request, that is what was last set
                // and submitted, not the intent extra.
                VerifyEmailActivity.start(this, getViewModel().getEmail());
            } else handleDataError(dataSource);
        });

        // 4: empty email, 5: invalid email
        getViewModel().getErrorEvent().observe(this, integer -> {
            // A null value is ignored; any code other than EMPTY_EMAIL shows the invalid-email
            // text.
            if (integer == null) return;
            getBinding().etEmail.requestFocus();
            getBinding().etEmail.setError(getResources().getString(
                    integer == FieldValidationCode.EMPTY_EMAIL ? R.string.empty_email : R.string.invalid_email));
        });
    }

    @Override
    protected void setUpView() {
        // viewModelFactory comes from the base class; the instance is kept in the field so
        // getViewModel can return it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangeEmailViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        // Reads the extra written by launch; if the screen was started without it, the value is
        // null.
        getBinding().etEmail.setText(getIntent().getStringExtra("email"));
    }

    @Override
    public ChangeEmailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_email;
    }
}
