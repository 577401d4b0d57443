/*
 * Drives the screen where the user types a four-digit code, one character per field across four
 * fields, to verify a phone number, and then decides where to go next. The static starters put the
 * country code, phone number and an entry-mode flag into the Intent. readIntentExtras copies the
 * country code and phone number into the view model's request object and stores the flags in
 * fields. Filling a field moves focus forward through Rx text-change subscriptions, and filling
 * the fourth field calls submitVerificationCode. Results come back through LiveData observed in
 * onDataReady, while a 59-second CountDownTimer keeps resending blocked through the request's
 * canResend flag.
 */
package com.brisatra.direxiona_instructor.ui.auth.verify_phone_number;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.api.Instructor;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingActivity;
import com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;

import app.ui.base.BaseActivity;
import app.databinding2.VerifyPhoneBaseBinding;
import rx.observable.textview.TextViewAfterTextChangeEvent;

import java.util.concurrent.TimeUnit;

/**
 * The generic parameters tie the base class to the binding and to this view model, and
 * getLayoutId, getBindingVariableId and getViewModel supply the matching values.
 */
public class VerifyPhoneNumberActivity extends BaseActivity<VerifyPhoneBaseBinding, VerifyPhoneNumberViewModel> {
    /**
     * Assigned only in setUpView, and getViewModel() returns this field, so every helper that
     * touches verifyRequest needs setUpView to have run first.
     */
    private VerifyPhoneNumberViewModel viewModel;

    /**
     * Set from the Intent in readIntentExtras, and checked first in routeAfterVerification, so
     * when it is true it overrides every other route after a successful verification.
     */
    private boolean fromForgotPassword;
    private boolean fromChangePhoneNumber;
    /**
     * Holds the running countdown so onDestroy can cancel it, and is replaced by a new timer each
     * time a countdown starts.
     */
    private CountDownTimer resendTimer = null;

    /**
     * The caller is left open, so pressing back returns to it.
     */
    public static void startForForgotPassword(Activity activity, String countryCode, String phoneNumber, boolean fromForget) {
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra("countryCode", countryCode);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("fromForgotPassword", fromForget);
        activity.startActivity(intent);
    }

    /**
     * Unlike the forgot-password starter, this finishes the caller. So when this screen finishes
     * after a successful change, the user returns to whatever was beneath the caller.
     */
    public static void startForChangePhoneNumber(Activity activity, String countryCode, String phoneNumber) {
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra("countryCode", countryCode);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("fromChangePhoneNumber", true);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Starts home without finishing, so this screen stays in the back stack, unlike
     * navigateToAccountPending, which finishes.
     */
    private void navigateToHome() {
        HomeActivity.start(this);
    }

    private void navigateToAccountPending() {
        AccountPendingActivity.start(this);
        finish();
    }

    /**
     * Passes the country code and phone number that readIntentExtras stored in verifyRequest.
     */
    private void openResetPassword() {
        ResetPasswordActivity.start(this, getViewModel().verifyRequest.getCountry_code(), getViewModel().verifyRequest.getPhone_number());
    }

    @Override
    protected void onViewReady() {
        // Extras are copied into verifyRequest before anything else, and disableResend runs before
        // the countdown, so resending stays blocked until the timer's onFinish enables it again.
        readIntentExtras();
        setupToolbar();
        disableResend();
        startResendCountdown();
        observeDigitInputs();
        setupBackspaceListeners();
        setupDigitListeners();
    }

    @Override
    protected void onDataReady() {
        // Null values are skipped, and only the invalid-code value produces an alert, so any other
        // code is ignored here.
        getViewModel().getErrorEvent().observe(this, code -> {
            if (code == null)
                return;

            // 25: the entered code is not a four-digit code
            if (code == FieldValidationCode.INVALID_VERIFICATION_CODE)
                showAlert(getResources().getString(R.string.invalid_verification_code));
        });

        // On success, the instructor in the response decides the next screen, and any other status
        // goes to handleDataError.
        getViewModel().getVerifyResult().observe(this, listDataSource -> {
            if (listDataSource.status == DataSource.Status.SUCCESS)
                routeAfterVerification(listDataSource.data.getInstructor());
            else
                handleDataError(listDataSource);
        });

        // A successful resend shows the server message and restarts the 59-second lockout, which
        // sets canResend to false again.
        getViewModel().getResendResult().observe(this, listDataSource -> {
            if (listDataSource.status == DataSource.Status.SUCCESS) {
                showToast(listDataSource.message);
                disableResend();
                startResendCountdown();
            } else
                handleDataError(listDataSource);
        });
    }

    @Override
    protected void setUpView() {
        // Uses the injected viewModelFactory so the view model receives its repository, and
        // ViewModelProvider keeps the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VerifyPhoneNumberViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.verify_your_number));
    }

    private void startResendCountdown() {
        // The countdown runs 59 seconds with a 10 ms tick, and onTick shows whole seconds left.
        // For example, 45230 ms remaining gives 45230 / 1000 = 45 and the text "00 : 45".
        long counterTime = TimeUnit.SECONDS.toMillis(59);
        resendTimer = new CountDownTimer(counterTime, 10) {
            @Override
            public void onTick(long l) {
                getBinding().resendCodeText.setText("00 : " + l / 1000);
            }

            @Override
            public void onFinish() {
                // This is the only place that enables resending, and it sets canResend back to
                // true.
                enableResend();
            }
        }.start();
    }

    private void cancelResendCountdown() {
        // The null check covers the activity being destroyed before any countdown was created.
        if (resendTimer != null)
            resendTimer.cancel();
    }

    private void disableResend() {
        // canResend is the flag that resendCodeIfAllowed in the view model checks, while the view
        // changes only alter appearance and clickability.
        getViewModel().verifyRequest.setCanResend(false);
        getBinding().resendCodeText.setClickable(false);
        getBinding().resendCodeText.setFocusable(false);
        getBinding().resendCodeText.setAlpha(0.5f);
        getBinding().resendCodeText.setTextColor(getResources().getColor(R.color.gray));
    }

    private void enableResend() {
        getViewModel().verifyRequest.setCanResend(true);
        getBinding().resendCodeText.setClickable(true);
        getBinding().resendCodeText.setFocusable(true);
        getBinding().resendCodeText.setAlpha(1.0f);
        // Replaces the countdown text that onTick wrote.
        getBinding().resendCodeText.setText(getResources().getString(R.string.resend_code));
        getBinding().resendCodeText.setTextColor(getResources().getColor(R.color.darkerGray));
    }

    private void readIntentExtras() {
        // getStringExtra returns null when the key is absent, so a launch without these extras
        // leaves the country code and phone number null in the request.
        String countryCode = getIntent().getStringExtra("countryCode");
        getViewModel().verifyRequest.setCountry_code(countryCode);
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        getViewModel().verifyRequest.setPhone_number(phoneNumber);
        // A missing flag reads as false, which leads to the plain approval-based routing.
        fromForgotPassword = getIntent().getBooleanExtra("fromForgotPassword", false);
        fromChangePhoneNumber = getIntent().getBooleanExtra("fromChangePhoneNumber", false);
    }

    // Backspace moves the focus back to the previous digit
    private void setupBackspaceListeners() {
        // Each listener fires on the field that has focus, and returning false leaves the key
        // event unconsumed so the field's own handling still runs. The first field gets no
        // listener because it has no earlier field.
        getBinding().secondDigit.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL)
                getBinding().firstDigit.requestFocus();
            return false;
        });
        getBinding().thirdDigit.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL)
                getBinding().secondDigit.requestFocus();
            return false;
        });
        getBinding().fourthDigit.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL)
                getBinding().thirdDigit.requestFocus();
            return false;
        });
    }

    private void setupDigitListeners() {
        // Returning true consumes the NEXT action so the system does not also move focus on its
        // own, and any other action falls through.
        getBinding().firstDigit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                getBinding().firstDigit.clearFocus();
                getBinding().secondDigit.requestFocus();
                return true;
            }
            return false;
        });

        // Gaining focus shows the active style, and losing focus restyles the field as filled or
        // empty depending on its text.
        getBinding().firstDigit.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
                highlightFirstDigit();
            else
                refreshFirstDigit();
        });
        getBinding().secondDigit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                getBinding().secondDigit.clearFocus();
                getBinding().thirdDigit.requestFocus();
                return true;
            }
            return false;
        });

        getBinding().secondDigit.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
                highlightSecondDigit();
            else
                refreshSecondDigit();
        });
        getBinding().thirdDigit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                getBinding().thirdDigit.clearFocus();
                getBinding().fourthDigit.requestFocus();
                return true;
            }
            return false;
        });

        getBinding().thirdDigit.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
                highlightThirdDigit();
            else
                refreshThirdDigit();
        });
        // The last field handles DONE instead of NEXT: it hides the keyboard and drops focus,
        // which calls refreshFourthDigit through its focus listener.
        getBinding().fourthDigit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                getBinding().fourthDigit.clearFocus();
                return true;
            }
            return false;
        });

        getBinding().fourthDigit.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
                highlightFourthDigit();
            else
                refreshFourthDigit();
        });
    }

    /**
     * The order of the checks sets priority: forgot-password comes before change-number, and only
     * the plain route looks at approval. If both flags were set, only reset password would open.
     */
    private void routeAfterVerification(Instructor instructor) {
        if (fromForgotPassword) {
            openResetPassword();
            return;
        }

        if (fromChangePhoneNumber) {
            finish();
            return;
        }

        // Approved instructors go home and this screen remains, while others go to the pending
        // screen and this screen finishes.
        if (instructor.is_approved())
            navigateToHome();
        else
            navigateToAccountPending();
    }

    @SuppressLint("CheckResult")
    private void observeDigitInputs() {
        // setupDigitListeners runs later in onViewReady, so no focus listener is attached yet when
        // focus is requested here, and the active style has to be applied directly.
        getBinding().firstDigit.requestFocus();
        highlightFirstDigit();

        // Each entered digit moves the focus on; the last one submits the code
        rx.observable.textview.RxTextView.afterTextChangeEvents(getBinding().firstDigit)
                .subscribe((io.reactivex.rxjava3.functions.Consumer<TextViewAfterTextChangeEvent>) change -> {
                    // Only non-empty text moves focus forward. Clearing a field does nothing here,
                    // because its restyling comes from the focus listeners.
                    if (!change.getEditable().toString().isEmpty()) {
                        getBinding().secondDigit.requestFocus();
                        getBinding().firstDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                        getBinding().firstDigit.setTextColor(getResources().getColor(R.color.white));
                    }
                });

        rx.observable.textview.RxTextView.afterTextChangeEvents(getBinding().secondDigit)
                .subscribe((io.reactivex.rxjava3.functions.Consumer<TextViewAfterTextChangeEvent>) change -> {
                    if (!change.getEditable().toString().isEmpty()) {
                        getBinding().thirdDigit.requestFocus();
                        getBinding().secondDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                        getBinding().secondDigit.setTextColor(getResources().getColor(R.color.white));
                    }
                });

        rx.observable.textview.RxTextView.afterTextChangeEvents(getBinding().thirdDigit)
                .subscribe((io.reactivex.rxjava3.functions.Consumer<TextViewAfterTextChangeEvent>) change -> {
                    if (!change.getEditable().toString().isEmpty()) {
                        getBinding().fourthDigit.requestFocus();
                        getBinding().thirdDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                        getBinding().thirdDigit.setTextColor(getResources().getColor(R.color.white));
                    }
                });

        rx.observable.textview.RxTextView.afterTextChangeEvents(getBinding().fourthDigit)
                .subscribe((io.reactivex.rxjava3.functions.Consumer<TextViewAfterTextChangeEvent>) change -> {
                    // Filling the last field submits at once, and submitVerificationCode decides
                    // whether the combined code is valid or raises the error event.
                    if (!change.getEditable().toString().isEmpty()) {
                        getBinding().fourthDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                        getBinding().fourthDigit.setTextColor(getResources().getColor(R.color.white));
                        hideKeyboard();
                        getViewModel().submitVerificationCode();
                    }
                });
    }

    /**
     * This is the active style, and the four highlight methods differ only in which field and
     * container they change.
     */
    private void highlightFirstDigit() {
        getBinding().firstDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_active));
        getBinding().firstDigit.setTextColor(getResources().getColor(R.color.darkGray));
    }

    private void highlightFourthDigit() {
        getBinding().fourthDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_active));
        getBinding().fourthDigit.setTextColor(getResources().getColor(R.color.darkGray));
    }

    private void highlightSecondDigit() {
        getBinding().secondDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_active));
        getBinding().secondDigit.setTextColor(getResources().getColor(R.color.darkGray));
    }

    private void highlightThirdDigit() {
        getBinding().thirdDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_active));
        getBinding().thirdDigit.setTextColor(getResources().getColor(R.color.darkGray));
    }

    /**
     * Runs when the field loses focus. The text check is posted to the view's message queue, so it
     * runs after the current focus change returns; an empty field gets the plain background and a
     * filled one the filled style.
     */
    private void refreshFirstDigit() {
        getBinding().firstDigit.clearFocus();
        getBinding().firstDigit.post(() -> {
            if (getBinding().firstDigit.getText() == null || getBinding().firstDigit.getText().toString().isEmpty()) {
                getBinding().firstDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                getBinding().firstDigit.setTextColor(getResources().getColor(R.color.darkGray));
            } else {
                getBinding().firstDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                getBinding().firstDigit.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    private void refreshFourthDigit() {
        getBinding().fourthDigit.clearFocus();
        getBinding().fourthDigit.post(() -> {
            if (getBinding().fourthDigit.getText() == null || getBinding().fourthDigit.getText().toString().isEmpty()) {
                getBinding().fourthDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                getBinding().fourthDigit.setTextColor(getResources().getColor(R.color.darkGray));
            } else {
                getBinding().fourthDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                getBinding().fourthDigit.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    private void refreshSecondDigit() {
        getBinding().secondDigit.clearFocus();
        getBinding().secondDigit.post(() -> {
            if (getBinding().secondDigit.getText() == null || getBinding().secondDigit.getText().toString().isEmpty()) {
                getBinding().secondDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                getBinding().secondDigit.setTextColor(getResources().getColor(R.color.darkGray));
            } else {
                getBinding().secondDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                getBinding().secondDigit.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    private void refreshThirdDigit() {
        getBinding().thirdDigit.clearFocus();
        getBinding().thirdDigit.post(() -> {
            if (getBinding().thirdDigit.getText() == null || getBinding().thirdDigit.getText().toString().isEmpty()) {
                getBinding().thirdDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                getBinding().thirdDigit.setTextColor(getResources().getColor(R.color.darkGray));
            } else {
                getBinding().thirdDigitContainer.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                getBinding().thirdDigit.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        // Tells the base class which binding variable receives the view model.
        return BR.viewModel;
    }

    @Override
    public VerifyPhoneNumberViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_phone_number;
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the base teardown, so onTick and onFinish stop writing to
        // the binding once the activity is gone.
        hideKeyboard();
        cancelResendCountdown();
        super.onDestroy();
    }
}
