/*
 * Runs the screen where the user types a four-digit code, one digit per box, and passes it to
 * VerifyEmailViewModel for checking. onViewReady reads the email extra, locks the resend link
 * behind a 59-second countdown, and wires focus, key and text listeners so that typing a digit
 * moves to the next box and deleting moves back. Filling the fourth box calls submitCode. The
 * observers set in onDataReady close the screen on a successful verify, show an alert on a bad
 * code, and restart the countdown after a successful resend. The view model's request object is
 * shared: the activity writes its email and resend flag directly.
 */
package com.brisatra.direxiona_instructor.ui.more.change_email.verify_email;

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
import com.brisatra.direxiona_instructor.data.model.other.DataSource;

import app.databinding2.VerifyEmailBinding;
import app.ui.base.BaseActivity;
import rx.observable.textview.RxTextView;
import rx.observable.textview.TextViewAfterTextChangeEvent;

import java.util.concurrent.TimeUnit;

public class VerifyEmailActivity extends BaseActivity<VerifyEmailBinding, VerifyEmailViewModel> {

    /**
     * Holds the running resend countdown. It stays null until startCountdown first runs, which is
     * why cancelCountdown checks for null.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Assigned in setUpView. getViewModel returns null before then, so every method that touches
     * the request depends on setUpView having run.
     */
    private VerifyEmailViewModel viewModel;

    /**
     * Clears the action bar's own title and shows the screen name in the layout's title text
     * instead. The custom back button routes through onBackPressed.
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);

        setTitle("");
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> {
            onBackPressed();
        });

        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.verify_email));
    }

    private void startCountdown() {
        // The countdown lasts 59 seconds and ticks every 10 ms. onTick shows whole seconds left:
        // 45300 ms left gives 45300 / 1000 = 45 and the text 00 : 45, and 9500 ms gives 00 : 9
        // because the number is not padded.
        long timerDuration = TimeUnit.SECONDS.toMillis(59);
        // Overwrites the field without cancelling any timer it already holds. Resend is only
        // enabled again from onFinish, so the previous timer has normally run out by then.
        countDownTimer = new CountDownTimer(timerDuration, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                getBinding().resendCodeText.setText(
                        "00 : " + (millisUntilFinished / 1000)
                );
            }

            @Override
            public void onFinish() {
                // When time runs out, the link becomes usable again and its text switches from the
                // countdown to the resend label.
                enableResend();
            }
        }.start();
    }
    private void cancelCountdown() {
        if (countDownTimer != null) countDownTimer.cancel();
    }
    /**
     * Turns resend off in two places: the request's canResend flag, which tryResendCode checks,
     * and the text view's clickability, focusability, alpha and color. The text is left alone
     * because the countdown's ticks overwrite it.
     */
    private void disableResend() {
        getViewModel().request.setCanResend(false);
        getBinding().resendCodeText.setClickable(false);
        getBinding().resendCodeText.setFocusable(false);
        getBinding().resendCodeText.setAlpha(.5f);
        getBinding().resendCodeText.setTextColor(getResources().getColor(R.color.gray));
    }
    /**
     * Reverses disableResend and also restores the resend label that the countdown had replaced.
     */
    private void enableResend() {
        getViewModel().request.setCanResend(true);
        getBinding().resendCodeText.setClickable(true);
        getBinding().resendCodeText.setFocusable(true);
        getBinding().resendCodeText.setAlpha(1);
        getBinding().resendCodeText.setText(getResources().getString(R.string.resend_code));
        getBinding().resendCodeText.setTextColor(getResources().getColor(R.color.colorAccent));
    }


    private void readEmailExtra() {
        // The key matches the one start() writes. getStringExtra returns null when the extra is
        // absent, and that null is passed to setEmail.
        String email = getIntent().getStringExtra("email");
        getViewModel().request.setEmail(email);
    }

    // Backspace on an empty digit moves focus back to the previous digit
    private void setupBackspaceListeners() {
        // The first box has no listener because no box comes before it. Each listener moves focus
        // on any delete press, whether or not the box is empty. Each returns false, so the delete
        // key is still handled by the box that received it.
        getBinding().secondDigitInput.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction()==KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                getBinding().firstDigitInput.requestFocus();
            }
            return false;
        });
        getBinding().thirdDigitInput.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction()==KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                getBinding().secondDigitInput.requestFocus();
            }
            return false;
        });
        getBinding().fourthDigitInput.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction()==KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                getBinding().thirdDigitInput.requestFocus();
            }
            return false;
        });
    }
    /**
     * Pairs each box with two listeners: the keyboard's Next action moves focus to the following
     * box, and focus changes swap the box between its active and idle look. Returning true
     * consumes the Next or Done action so the keyboard does not apply its own default.
     */
    private void setupEditorListeners() {
        getBinding().firstDigitInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Clearing focus first fires this box's idle styling before the next box gets its
                // active styling.
                getBinding().firstDigitInput.clearFocus();
                getBinding().secondDigitInput.requestFocus();
                return true;
            }
            return false;
        });
        getBinding().firstDigitInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                activateFirstBox();
            }else {
                deactivateFirstBox();
            }
        });

        getBinding().secondDigitInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                getBinding().secondDigitInput.clearFocus();
                getBinding().thirdDigitInput.requestFocus();
                return true;
            }
            return false;
        });
        getBinding().secondDigitInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                activateSecondBox();
            }else {
                deactivateSecondBox();
            }
        });

        getBinding().thirdDigitInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                getBinding().thirdDigitInput.clearFocus();
                getBinding().fourthDigitInput.requestFocus();
                return true;
            }
            return false;
        });
        getBinding().thirdDigitInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                activateThirdBox();
            }else {
                deactivateThirdBox();
            }
        });

        getBinding().fourthDigitInput.setOnEditorActionListener((v, actionId, event) -> {
            // The last box expects Done instead of Next. Done hides the keyboard and drops focus,
            // which restyles the box through its focus listener, but it does not submit.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                getBinding().fourthDigitInput.clearFocus();
                return true;
            }
            return false;
        });
        getBinding().fourthDigitInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                activateFourthBox();
            }else {
                deactivateFourthBox();
            }
        });

    }
    @SuppressLint("CheckResult")
    private void observeInputs() {
        // Focus is requested and styled by hand here because the focus listeners are only attached
        // later in onViewReady, so this first focus change would not reach them.
        getBinding().firstDigitInput.requestFocus();
        activateFirstBox();

        // Each subscription reacts only to non-empty text: it jumps to the next box and marks this
        // one filled. Clearing a box does nothing here; its look is settled when it later loses
        // focus.
        RxTextView.afterTextChangeEvents(getBinding().firstDigitInput)
                .subscribe((io.reactivex.rxjava3.functions.Consumer<TextViewAfterTextChangeEvent>) change -> {
                    if (!change.getEditable().toString().isEmpty()) {
                        getBinding().secondDigitInput.requestFocus();
                        getBinding().firstDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                        getBinding().firstDigitInput.setTextColor(getResources().getColor(R.color.white));
                    }
                });

        RxTextView.afterTextChangeEvents(getBinding().secondDigitInput)
                .subscribe((io.reactivex.rxjava3.functions.Consumer<TextViewAfterTextChangeEvent>) change -> {
                    if (!change.getEditable().toString().isEmpty()) {
                        getBinding().thirdDigitInput.requestFocus();
                        getBinding().secondDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                        getBinding().secondDigitInput.setTextColor(getResources().getColor(R.color.white));
                    }
                });

        RxTextView.afterTextChangeEvents(getBinding().thirdDigitInput)
                .subscribe((io.reactivex.rxjava3.functions.Consumer<TextViewAfterTextChangeEvent>) change -> {
                    if (!change.getEditable().toString().isEmpty()) {
                        getBinding().fourthDigitInput.requestFocus();
                        getBinding().thirdDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                        getBinding().thirdDigitInput.setTextColor(getResources().getColor(R.color.white));
                    }
                });

        // Entering the last digit submits the code
        RxTextView.afterTextChangeEvents(getBinding().fourthDigitInput)
                .subscribe((io.reactivex.rxjava3.functions.Consumer<TextViewAfterTextChangeEvent>) change -> {
                    // The view model checks the assembled code itself, so a gap in an earlier box
                    // ends in the invalid-code alert rather than a request.
                    if (!change.getEditable().toString().isEmpty()) {
                        getBinding().fourthDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                        getBinding().fourthDigitInput.setTextColor(getResources().getColor(R.color.white));
                        hideKeyboard();
                        getViewModel().submitCode();
                    }
                });

    }

    /**
     * Gives the box its active look, a highlighted background with dark gray text, used while the
     * box has focus.
     */
    private void activateFirstBox() {
        getBinding().firstDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_active));
        getBinding().firstDigitInput.setTextColor(getResources().getColor(R.color.darkGray));
    }
    private void activateSecondBox() {
        getBinding().secondDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_active));
        getBinding().secondDigitInput.setTextColor(getResources().getColor(R.color.darkGray));
    }
    private void activateThirdBox() {
        getBinding().thirdDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_active));
        getBinding().thirdDigitInput.setTextColor(getResources().getColor(R.color.darkGray));
    }
    private void activateFourthBox() {
        getBinding().fourthDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_active));
        getBinding().fourthDigitInput.setTextColor(getResources().getColor(R.color.darkGray));
    }

    /**
     * The only caller is the focus-loss branch, so focus has already left this box when clearFocus
     * runs. post defers the styling to a later pass of the main thread's message queue. A box with
     * text then gets the filled look, and an empty one gets the plain look.
     */
    private void deactivateFirstBox() {
        getBinding().firstDigitInput.clearFocus();
        getBinding().firstDigitInput.post(() -> {
            if (getBinding().firstDigitInput.getText() != null && !getBinding().firstDigitInput.getText().toString().isEmpty()) {
                getBinding().firstDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                getBinding().firstDigitInput.setTextColor(getResources().getColor(R.color.white));
            }else {
                getBinding().firstDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                getBinding().firstDigitInput.setTextColor(getResources().getColor(R.color.darkGray));
            }

        });
    }
    private void deactivateSecondBox() {
        getBinding().secondDigitInput.clearFocus();
        getBinding().secondDigitInput.post(() -> {
            if (getBinding().secondDigitInput.getText() != null && !getBinding().secondDigitInput.getText().toString().isEmpty()) {
                getBinding().secondDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                getBinding().secondDigitInput.setTextColor(getResources().getColor(R.color.white));
            }else {
                getBinding().secondDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                getBinding().secondDigitInput.setTextColor(getResources().getColor(R.color.darkGray));
            }

        });
    }
    private void deactivateThirdBox() {
        getBinding().thirdDigitInput.clearFocus();
        getBinding().thirdDigitInput.post(() -> {
            if (getBinding().thirdDigitInput.getText() != null && !getBinding().thirdDigitInput.getText().toString().isEmpty()) {
                getBinding().thirdDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                getBinding().thirdDigitInput.setTextColor(getResources().getColor(R.color.white));
            }else {
                getBinding().thirdDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                getBinding().thirdDigitInput.setTextColor(getResources().getColor(R.color.darkGray));
            }

        });
    }
    private void deactivateFourthBox() {
        getBinding().fourthDigitInput.clearFocus();
        getBinding().fourthDigitInput.post(() -> {
            if (getBinding().fourthDigitInput.getText() != null && !getBinding().fourthDigitInput.getText().toString().isEmpty()) {
                getBinding().fourthDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text_filled));
                getBinding().fourthDigitInput.setTextColor(getResources().getColor(R.color.white));
            }else {
                getBinding().fourthDigitBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                getBinding().fourthDigitInput.setTextColor(getResources().getColor(R.color.darkGray));
            }

        });
    }


    @Override
    protected void onDataReady() {
        // Only INVALID_VERIFICATION_CODE gets a message, and other codes are ignored. The null
        // check guards the switch, which would throw when unboxing a null Integer.
        getViewModel().getValidationError().observe(this, error -> {
            if (error == null) return;
            switch (error) {
                case FieldValidationCode.INVALID_VERIFICATION_CODE:
                    showAlert(getResources().getString(R.string.invalid_verification_code));
                    break;
            }
        });

        // Any status other than SUCCESS goes to the inherited handleDataError. Success closes the
        // screen, which returns to whatever lies below, since start() finished the caller.
        getViewModel().getVerifyResult().observe(this, authResponse -> {
            if (authResponse.status == DataSource.Status.SUCCESS) {
                finish();
            }else {
                handleDataError(authResponse);
            }
        });

        // A successful resend shows the server's message, locks the link again and restarts the
        // 59-second wait.
        getViewModel().getResendResult().observe(this, baseResponse -> {
            if (baseResponse.status == DataSource.Status.SUCCESS) {
                showToast(baseResponse.message);
                disableResend();
                startCountdown();
            } else {
                handleDataError(baseResponse);
            }
        });

    }
    @Override
    protected void setUpView() {
        // Built with the inherited viewModelFactory, and the same instance is bound to the layout
        // as its presenter.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VerifyEmailViewModel.class);
        getBinding().setPresenter(getViewModel());
        observeViewModel();
    }
    @Override
    protected void onViewReady() {
        // Order matters here. The email must be in the request before any resend, and the link is
        // locked before the timer starts. observeInputs must run before setupEditorListeners, as
        // explained in observeInputs.
        readEmailExtra();
        setupToolbar();

        disableResend();
        startCountdown();

        observeInputs();
        setupBackspaceListeners();
        setupEditorListeners();
    }

    @Override
    public VerifyEmailViewModel getViewModel() {
        return viewModel;
    }
    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_email;
    }

    /**
     * Finishes the calling activity right after starting this one, so this screen takes its place
     * on the back stack.
     */
    public static void start(Activity activity, String email) {
        Intent intent = new Intent(activity, VerifyEmailActivity.class);
        intent.putExtra("email", email);
        activity.startActivity(intent);
        activity.finish();
    }
    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onTick and onFinish from touching the binding after the
        // screen is gone.
        hideKeyboard();
        cancelCountdown();
        super.onDestroy();
    }
}
