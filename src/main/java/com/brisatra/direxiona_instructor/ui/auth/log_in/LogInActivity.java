/*
 * Runs the instructor log-in screen: it binds a LogInViewModel, reacts to its results and one-off
 * events, and routes the user onward. Phone/password and social sign-in both end in
 * handleInstructor, which picks home, account pending or phone verification from the returned
 * instructor, while a SUSPENDED status opens the suspended screen. The socialUser field is filled
 * by the Facebook or Google success callback before the social request is sent, so a later
 * API_FAIL can carry the profile into sign-up. Support calls go through a CALL_PHONE permission
 * round trip under request code 1001.
 */
package com.brisatra.direxiona_instructor.ui.auth.log_in;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.enums.RegisterType;
import com.brisatra.direxiona_instructor.data.model.api.Instructor;
import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.model.other.SocialUser;
import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingActivity;
import com.brisatra.direxiona_instructor.ui.auth.account_suspended.AccountSuspendedActivity;
import com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordActivity;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;
import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.utils.KeyboardUtils;
import com.brisatra.direxiona_instructor.utils.social.GoogleSignInHelper;
import com.brisatra.direxiona_instructor.utils.social.listener.GoogleSignInListener;
import com.brisatra.direxiona_instructor.utils.social.model.account.GoogleAccount;
import com.zalrelix.facebook_sdk.FacebookLoginManager;
import com.zalrelix.facebook_sdk.listener.FacebookLoginListener;
import com.zalrelix.facebook_sdk.data.model.FacebookProfile;

import app.databinding2.LogInBinding;
import app.ui.base.BaseActivity;

import java.util.List;

/**
 * Acts as both the Facebook and Google sign-in listener, so the success and error callbacks below
 * arrive on this activity.
 */
public class LogInActivity extends BaseActivity<LogInBinding, LogInViewModel>
        implements FacebookLoginListener, GoogleSignInListener {

    /**
     * Assigned in setUpView and returned by getViewModel, so it is null before setUpView runs.
     */
    private LogInViewModel viewModel;
    /**
     * Profile of the last social account that signed in. It starts empty and is overwritten by
     * each success callback, then handed to sign-up when the server answers API_FAIL.
     */
    private SocialUser socialUser = new SocialUser();

    /**
     * Finishes the calling activity after opening this screen, so Back does not return to it.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, LogInActivity.class);
        activity.startActivity(starter);
        activity.finish();
    }

    /**
     * The else on the following lines binds to the approval check. Verified and approved goes
     * home, verified but not approved goes to account pending, and an unverified phone opens phone
     * verification with the instructor's country code and number.
     */
    private void handleInstructor(Instructor instructor) {
        if (instructor.is_phone_verified())
            if (instructor.is_approved())
                openHome();
            else openAccountPending();
        else openVerifyPhone(instructor.getCountry_code(), instructor.getPhone_number());
    }

    /**
     * The closed spinner uses the header layout and the open list uses item_spinner, both showing
     * the given places.
     */
    private void populateCountries(List<Place> places) {
        ArrayAdapter<Place> adapter = new ArrayAdapter<>(this, R.layout.item_spinner_header, places);
        adapter.setDropDownViewResource(R.layout.item_spinner);
        getBinding().spinner.setAdapter(adapter);
        getBinding().spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection writes the place's phone code into the view model's shared log-in
                // request, so the country code sent on log-in is whatever the spinner last
                // reported.
                getViewModel().logInRequest.setCountry_code(places.get(position).getCountry_phone_code());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        // To popup the spinner when click on the logo image
        getBinding().ivLogo.setOnClickListener(v -> getBinding().spinner.performClick());
    }

    /**
     * Clicks on tvForgot flip the password field between hidden and plain text and set the label
     * to the action the next click would perform.
     */
    private void setupPasswordToggle() {
        getBinding().tvForgot.setOnClickListener(v -> {
            // The state is read from the class name of the current transformation: a
            // PasswordTransformationMethod means the text is hidden, and anything else counts as
            // shown.
            if (getBinding().etPassword.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                getBinding().etPassword.setTransformationMethod(new SingleLineTransformationMethod());

                getBinding().tvForgot.setText(getResources().getString(R.string.hide));

            } else {
                getBinding().etPassword.setTransformationMethod(new PasswordTransformationMethod());

                getBinding().tvForgot.setText(getResources().getString(R.string.show));
            }

            // Moves the cursor to the end after swapping the transformation, so typing continues
            // after the last character.
            getBinding().etPassword.setSelection(getBinding().etPassword.getText().length());

        });
    }

    /**
     * The call is placed only when CALL_PHONE is already granted. Otherwise, on API 23 and up, it
     * asks with code 1001 and onRequestPermissionsResult calls back here once granted. Below API
     * 23 without the grant, nothing happens.
     */
    private void callSupportPhone() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1001);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + "01000000000"));
            startActivity(intent);
        }
    }

    private void openAccountPending() {
        AccountPendingActivity.start(this);
    }

    private void openForgotPassword() {
        ForgotPasswordActivity.start(this);
    }

    private void openHome() {
        HomeActivity.start(this);
    }

    private void openSignUp(SocialUser socialUser) {
        SignUpActivity.start(this, socialUser);
    }

    private void openVerifyPhone(String countryCode, String phoneNumber) {
        // Passes false as the last argument to the verification screen, along with the number the
        // server returned for the instructor.
        VerifyPhoneNumberActivity.startForForgotPassword(this, countryCode, phoneNumber, false);
    }

    /**
     * On API 23 and up this always shows the permission request, even when already granted, and
     * the call is then placed from onRequestPermissionsResult. Older versions call straight away.
     */
    private void requestCallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1001);
        else callSupportPhone();
    }

    /**
     * Builds the new_user text and the register text joined by a space, then makes the register
     * part bold and accent-coloured.
     */
    private void setupRegisterText() {
        String text = getResources().getString(R.string.new_user)
                + " " + getResources().getString(R.string.register);

        Spannable spaString = new SpannableString(text);

        // The span starts at the first occurrence of the register string. For example, a
        // 9-character new_user and an 8-character register give the range 10 to 18, provided
        // register does not already appear inside new_user.
        spaString.setSpan(
                new StyleSpan(Typeface.BOLD),
                text.indexOf(getResources().getString(R.string.register)),
                text.indexOf(getResources().getString(R.string.register)) + getResources().getString(R.string.register).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        spaString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                text.indexOf(getResources().getString(R.string.register)),
                text.indexOf(getResources().getString(R.string.register)) + getResources().getString(R.string.register).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        getBinding().tvSignUp.setText(spaString);
    }

    /**
     * Subscribes to every result and event of the view model, with this activity as lifecycle
     * owner.
     */
    @Override
    protected void onDataReady() {
        getViewModel().getLogInResult().observe(this, logInResult -> {
            // Success is handled only when data is present. A success with no data falls through
            // to handleDataError, like any other status.
            if (logInResult.status == DataSource.Status.SUCCESS && logInResult.data != null)
                handleInstructor(logInResult.data.getInstructor());
            else if (logInResult.status == DataSource.Status.SUSPENDED)
                startActivity(new Intent(this, AccountSuspendedActivity.class));
            else handleDataError(logInResult);
        });

        getViewModel().getForgotPasswordEvent().observe(this,
                aVoid -> openForgotPassword());

        getViewModel().getFacebookLoginEvent().observe(this,
                aVoid -> FacebookLoginManager.getInstance().setUp(this, this));

        getViewModel().getGoogleLoginEvent().observe(this,
                aVoid -> GoogleSignInHelper.getInstance().signIn(this, this));

        getViewModel().getSignUpEvent().observe(this,
                aVoid -> openSignUp(null));

        getViewModel().getCallPermissionEvent().observe(this,
                aVoid -> requestCallPermission());

        // 11: empty phone number, 6: empty password
        getViewModel().getValidationError().observe(this, integer -> {
            // Null values are ignored, and codes other than the two below change nothing.
            if (integer != null)
                if (integer == FieldValidationCode.EMPTY_PHONE_NUMBER) {
                    // Focuses the field, opens the keyboard on it and shows the error text on it.
                    getBinding().etEmail.requestFocus();
                    KeyboardUtils.showKeyboard(getBinding().etEmail, this);
                    getBinding().etEmail.setError(getResources().getString(R.string.empty_phone_number));
                } else if (integer == FieldValidationCode.EMPTY_PASSWORD) {
                    getBinding().etPassword.requestFocus();
                    KeyboardUtils.showKeyboard(getBinding().etPassword, this);
                    getBinding().etPassword.setError(getResources().getString(R.string.empty_password));
                }
        });

        getViewModel().getCountriesResult().observe(this, countryResponse -> {
            if (countryResponse.status == DataSource.Status.SUCCESS)
                populateCountries(countryResponse.data.getCountries());
            else handleDataError(countryResponse);
        });

        // API_FAIL here sends the user to sign-up with the profile kept in socialUser, instead of
        // showing an error.
        getViewModel().getSocialLogInResult().observe(this, authResponse -> {
            if (authResponse.status == DataSource.Status.SUCCESS)
                handleInstructor(authResponse.data.getInstructor());
            else if (authResponse.status == DataSource.Status.SUSPENDED)
                startActivity(new Intent(this, AccountSuspendedActivity.class));
            else if (authResponse.status == DataSource.Status.API_FAIL)
                openSignUp(socialUser);
            else handleDataError(authResponse);
        });
    }

    @Override
    protected void setUpView() {
        // ViewModelProvider keeps one LogInViewModel for this activity's scope, so a recreated
        // activity gets the same instance and its pending results.
        viewModel = new ViewModelProvider(
                this, viewModelFactory).get(LogInViewModel.class);

        getBinding().setViewModel(getViewModel());

        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        // Countries are requested each time this runs, and the spinner is filled when
        // getCountriesResult reports success.
        setupRegisterText();

        setupPasswordToggle();

        getViewModel().loadCountries();
    }

    @Override
    public LogInViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_in;
    }

    @Override
    public void onGoogleSignInSuccess(GoogleAccount googleAccount) {
        // The Google profile is recorded before the request so it is available if the server
        // answers API_FAIL.
        socialUser.setType(RegisterType.GOOGLE);
        socialUser.setId(googleAccount.getId());
        socialUser.setName(googleAccount.getName());
        socialUser.setEmail(googleAccount.getEmail());
        socialUser.setImage(googleAccount.getImage());

        getViewModel().socialLogIn(RegisterType.GOOGLE, googleAccount.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to the Google helper, which gets the request code to
        // tell its own sign-in result apart.
        GoogleSignInHelper.getInstance().handleActivityResult(requestCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1001:
                // Only the first grant result is checked, since CALL_PHONE is the only permission
                // requested. A denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    callSupportPhone();
        }
    }

    @Override
    public void onLoginSuccess(FacebookProfile profile) {
        // Same flow as the Google case, tagged FACEBOOK and using the profile's image URL.
        socialUser.setType(RegisterType.FACEBOOK);
        socialUser.setId(profile.getId());
        socialUser.setName(profile.getName());
        socialUser.setEmail(profile.getEmail());
        socialUser.setImage(profile.getImageUrl());

        getViewModel().socialLogIn(RegisterType.FACEBOOK, profile.getId());
    }

    /**
     * Facebook and Google errors both just show the message text in an alert. The error codes are
     * not used.
     */
    @Override
    public void onLoginFailed(int errorCode, String message) {
        showAlert(message);
    }

    @Override
    public void onGoogleError(int errorCode, String message) {
        showAlert(message);
    }
}
