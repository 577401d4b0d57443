/*
 * Screen where the user enters the current and new password; submitting is handed to
 * ChangePasswordViewModel, which is bound into the layout. The screen reacts to two streams from
 * that view model. A request result toasts the server message and closes the screen on success.
 * One-shot validation codes focus and flag the matching input or show an alert. getViewModel
 * returns null until setUpView has assigned it, so the observers in onDataReady depend on
 * setUpView having run first.
 */
package com.brisatra.direxiona_instructor.ui.more.change_password;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;

import app.databinding2.ChangePasswordBinding;
import app.ui.base.BaseActivity;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordBinding, ChangePasswordViewModel> {

    private ChangePasswordViewModel viewModel;

    /**
     * Starts the screen with no extras; the caller is not finished, so finish() after a successful
     * change returns to it.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarInclude.toolbar);
        setTitle("");
        getBinding().toolbarInclude.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().toolbarInclude.titleText.setText(getResources().getString(R.string.change_password));
    }

    @Override
    protected void onDataReady() {
        // Every status other than SUCCESS goes to the base handleDataError. On success the message
        // is toasted before finish, and the toast stays visible after the screen closes.
        getViewModel().getResult().observe(this, dataSource -> {
            if (dataSource.status == DataSource.Status.SUCCESS) {
                showToast(dataSource.message);
                finish();
            } else handleDataError(dataSource);
        });

        // 29: empty current password, 30: empty new password, 7: new password too short
        getViewModel().getErrorEvent().observe(this, integer -> {
            if (integer == null) return;

            // Checks follow the same order as the view model's validation, and that validation
            // emits at most one code per submit, so at most one field is flagged at a time.
            if (integer == FieldValidationCode.EMPTY_CURRENT_PASSWORD) {
                getBinding().firstPasswordInput.requestFocus();
                getBinding().firstPasswordInput.setError(getResources().getString(R.string.empty_current_password));
            } else if (integer == FieldValidationCode.EMPTY_NEW_PASSWORD) {
                getBinding().secondPasswordInput.requestFocus();
                getBinding().secondPasswordInput.setError(getResources().getString(R.string.empty_new_password));
            } else if (integer == FieldValidationCode.WEAK_PASSWORD) {
                // A short new password is reported as an alert rather than a field error, so the
                // second input is neither focused nor marked.
                showAlert(getResources().getString(R.string.weak_password));
            }
        });
    }

    @Override
    protected void setUpView() {
        // Scoped to this activity through the base class's viewModelFactory, so the same instance
        // and the passwords already entered survive configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
    }

    @Override
    public ChangePasswordViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }
}
