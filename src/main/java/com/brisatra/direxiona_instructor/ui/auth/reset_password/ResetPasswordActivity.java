/*
 * Lets a user set a new password for a phone number handed over by the previous screen, then
 * returns to log-in once the reset succeeds. A caller opens it through start, which packs the
 * country code and phone number as extras and closes the calling screen. setUpView obtains and
 * binds the view model. onViewReady copies the extras into the view model's request and wires the
 * toolbar and the show/hide toggle, and onDataReady observes the validation error and the reset
 * result. This class never calls submit itself; it only reacts to what the view model posts.
 */
package com.brisatra.direxiona_instructor.ui.auth.reset_password;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import app.databinding2.AbstractResetPasswordBinding;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import app.ui.base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity<AbstractResetPasswordBinding, ResetPasswordViewModel> {


    /**
     * Assigned in setUpView. getViewModel returns null before then, so every helper that touches
     * the request needs setUpView to have run first.
     */
    private ResetPasswordViewModel viewModel;


    /**
     * Copies the extras written by start into the view model's request; getStringExtra returns
     * null for an absent key, which leaves that request field null.
     */
    private void populateFromIntent() {
        Intent intent = getIntent();
        String countryCode = intent.getStringExtra("countryCode");
        getViewModel().request.setCountry_code(countryCode);
        String phoneNumber = intent.getStringExtra("phoneNumber");
        getViewModel().request.setPhone_number(phoneNumber);

    }


    private void setupPasswordToggle() {
        getBinding().passwordToggle.setOnClickListener(v -> {
            // Tells the two states apart by the class name of the current transformation. While
            // the text is masked it switches to plain single-line text and labels the button hide;
            // otherwise it masks again and labels it show.
            if (getBinding().input.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                getBinding().input.setTransformationMethod(new SingleLineTransformationMethod());
                getBinding().passwordToggle.setText(getResources().getString(R.string.hide));
            } else {
                getBinding().input.setTransformationMethod(new PasswordTransformationMethod());
                getBinding().passwordToggle.setText(getResources().getString(R.string.show));
            }
            // Swapping the transformation moves the cursor, so it is put back at the end of the
            // text.
            getBinding().input.setSelection(getBinding().input.getText().length());
        });
    }


    /**
     * Stores country and phone under the same keys that populateFromIntent reads, and finishes the
     * caller so back does not return to it.
     */
    public static void start(Activity activity, String country, String phone) {
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        intent.putExtra("countryCode", country);
        intent.putExtra("phoneNumber", phone);
        activity.startActivity(intent);
        activity.finish();
    }

    private void navigateToLogIn() {
        LogInActivity.start(this);

    }


    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.reset_password_title));
    }


    @Override
    protected void onDataReady() {

        // 6 is the view model's empty password error code
        getViewModel().getPasswordError().observe(this, error -> {
            // Only the empty-password code puts a message on the field; any other code is ignored
            // here.
            if (error != null && error == FieldValidationCode.EMPTY_PASSWORD) {
                getBinding().input.setError(getResources().getString(R.string.empty_password));
            }
        });

        // Fires for each value the mediator emits: SUCCESS opens log-in, and every other status is
        // handed to the base class's handleDataError.
        getViewModel().getResetPasswordResult().observe(this, listDataSource -> {
            if (listDataSource.status == DataSource.Status.SUCCESS) {
                navigateToLogIn();
            } else {
                handleDataError(listDataSource);
            }
        });

    }

    @Override
    protected void setUpView() {

        // ViewModelProvider keeps the same instance while this activity is recreated, so the
        // request built in the view model's constructor is reused rather than rebuilt.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel.class);
        getBinding().setViewModel(getViewModel());

        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        populateFromIntent();
        setupPasswordToggle();
    }


    @Override
    public ResetPasswordViewModel getViewModel() {
        return viewModel;
    }

    // data binding id of the view model variable
    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }


}
