/*
 * Drives the authentication screens end to end against the local BackendServer. It covers phone
 * log-in and its field checks, phone verification with code entry and the resend countdown,
 * pending and suspended accounts, Facebook and Google sign-in, the support call permission, and
 * password recovery. Accounts are prepared over HTTP or directly on the server object, and each
 * screen is launched with the intent the previous screen started. Social sign-in answers follow
 * the facebook.account.* and google.account.* system properties, which clearAccounts removes after
 * each test.
 */
package com.brisatra.direxiona_instructor.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.data.model.other.SocialUser;
import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingActivity;
import com.brisatra.direxiona_instructor.ui.auth.account_suspended.AccountSuspendedActivity;
import com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordActivity;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordActivity;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;
import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;
import com.zalrelix.facebook_sdk.FacebookLogInActivity;

import org.junit.After;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, social log in, support call, password recovery, phone verification, pending account. */
public class AuthJobsTest extends AppTestBase {

    @After
    public void clearAccounts() {
        // Clears every social account property, so an account id set in one test cannot make a
        // later sign-in succeed.
        for (String k : new String[]{"facebook.account.id", "facebook.account.name", "facebook.account.email", "google.account.id",
                "google.account.name", "google.account.email", "google.account.photo"}) System.clearProperty(k);
    }

    // ---- helpers

    /** A view of a data binding held in a private field (the binding's own name for it). */
    private static View bound(Activity a, String field) {
        // Walks from the binding's class up through its superclasses, because the field may be
        // declared on an abstract parent; a name found nowhere fails with AssertionError.
        Object b = ((app.ui.base.BaseActivity<?, ?>) a).getBinding();
        for (Class<?> c = b.getClass(); c != null; c = c.getSuperclass())
            try {
                java.lang.reflect.Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return (View) f.get(b);
            } catch (NoSuchFieldException | IllegalAccessException ignored) { }
        throw new AssertionError("no view " + field);
    }

    private static Intent started(Activity from, Class<?> expected) {
        Intent[] got = new Intent[1];
        // The lambda keeps the intent it read, because nextStarted removes it from the queue;
        // waitFor gives up after 10 s.
        waitFor(expected.getSimpleName(), () -> (got[0] = nextStarted(from)) != null);
        assertEquals(expected.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    private static void toast(String text) {
        // Only the latest toast is compared, and its text must match exactly.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // null when no alert dialog has been shown yet.
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    private static String str(int id) { return context().getString(id); }

    /** The log-in screen once its countries (get_countries) arrived, with +20 chosen in the spinner. */
    private static LogInActivity logInScreen() {
        LogInActivity a = launch(LogInActivity.class);
        Spinner spinner = a.getBinding().spinner;
        waitFor("countries", () -> spinner.getAdapter() != null);
        // The server offers two countries; the loop selects the one with phone code +20, so typed
        // numbers match accounts registered under +20.
        assertEquals(2, spinner.getAdapter().getCount());
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if ("+20".equals(((Place) spinner.getAdapter().getItem(i)).getCountry_phone_code())) spinner.setSelection(i);
        return a;
    }

    private static LogInActivity logIn(String phone, String password) {
        LogInActivity a = logInScreen();
        a.getBinding().etEmail.setText(phone);
        a.getBinding().etPassword.setText(password);
        // The submit button is reached through the binding field's name.
        click(bound(a, "submitButton"));
        return a;
    }

    private static void typeCode(VerifyPhoneNumberActivity v, String code) {
        EditText[] boxes = {v.getBinding().firstDigit, v.getBinding().secondDigit, v.getBinding().thirdDigit, v.getBinding().fourthDigit};
        for (int i = 0; i < code.length(); i++) {
            boxes[i].setText(code.substring(i, i + 1));
            // After each of the first three digits, focus must have moved to the next box. A
            // shorter code fills fewer boxes: "12" fills two and checks one move.
            if (i < 3) assertTrue("focus moves on", boxes[i + 1].hasFocus());
        }
    }

    private static void registerSocial(String phone, int type, String socialId) {
        // Registers with no password, using the given type and social id; the Facebook tests pass
        // 1 and the Google tests pass 2. The account is then verified and approved as
        // registerInstructor does.
        call("register", null, "first_name", "Mona", "last_name", "Saleh", "country_code", "+20", "phone_number", phone,
                "register_type", String.valueOf(type), "social_id", socialId);
        call("verify_phone_number", null, "country_code", "+20", "phone_number", phone, "verification_code", server.verificationCode("+20" + phone));
        server.approve(phone);
    }

    // ---- log in with phone and password

    @Test
    public void logInChecksFieldsShowsServerMessageAndStoresApprovedInstructor() {
        registerInstructor("1003000001", "secret1", true);
        LogInActivity a = logInScreen();
        // An empty form reports the phone error first; the password error appears only once a
        // phone is typed.
        click(bound(a, "submitButton"));
        assertEquals(str(R.string.empty_phone_number), String.valueOf(a.getBinding().etEmail.getError()));
        a.getBinding().etEmail.setText("1003000001");
        click(bound(a, "submitButton"));
        assertEquals(str(R.string.empty_password), String.valueOf(a.getBinding().etPassword.getError()));
        a.getBinding().etPassword.setText("wrong1");
        click(bound(a, "submitButton"));
        // The server's rejection message is shown as a toast, and no screen opens.
        toast("Wrong phone number or password");
        assertNull(nextStarted(a));

        // A successful log-in stores the instructor, so a new splash launched afterwards routes
        // home.
        started(logIn("1003000001", "secret1"), HomeActivity.class);
        SplashActivity splash = launch(SplashActivity.class);
        advance(2000);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    // ---- log in unverified, then verify the phone number

    @Test
    public void unverifiedLogInVerifiesPhoneChecksCodeAndResendsAfterCountdown() {
        // Registered but not verified, so log-in routes to verification.
        call("register", null, "first_name", "Ali", "last_name", "Omar", "country_code", "+20", "phone_number", "1003000002",
                "password", "secret1", "register_type", "5");
        Intent toVerify = started(logIn("1003000002", "secret1"), VerifyPhoneNumberActivity.class);
        // The getter defaults to true, so a missing extra would also fail here; only an explicit
        // false passes.
        assertFalse(toVerify.getBooleanExtra("fromForgotPassword", true));
        VerifyPhoneNumberActivity v = launch(VerifyPhoneNumberActivity.class, toVerify);

        // Two digits only, so submit is rejected on the screen itself with an alert.
        typeCode(v, "12");
        click(bound(v, "submitButton"));
        assertEquals(str(R.string.invalid_verification_code), alert());

        String code = server.verificationCode("+201003000002");
        // Picks four digits that differ from the real code: if the code is "0000" the wrong one is
        // "1111", otherwise "0000".
        String wrong = code.equals("0000") ? "1111" : "0000";
        typeCode(v, wrong.substring(0, 2));
        v.getBinding().thirdDigit.setText(wrong.substring(2, 3));
        // No click follows; filling the fourth box submits by itself, and the server rejects the
        // code.
        v.getBinding().fourthDigit.setText(wrong.substring(3));
        toast("The verification code is wrong");

        // Tapped during the countdown, the link sends nothing, so the server's code stays the
        // same.
        click(v.getBinding().resendCodeText);
        assertEquals("resend locked during the countdown", code, server.verificationCode("+201003000002"));
        // After 60 s of fake time the countdown has ended and the link reads resend code again.
        advance(60_000);
        assertEquals(str(R.string.resend_code), v.getBinding().resendCodeText.getText().toString());
        click(v.getBinding().resendCodeText);
        toast("A new code was sent to your phone");
        // The resend restarts the countdown, so the link stops being clickable.
        assertFalse("countdown restarted", v.getBinding().resendCodeText.isClickable());

        // The newly issued code verifies the phone; the instructor is not approved, so the pending
        // screen opens.
        typeCode(v, server.verificationCode("+201003000002"));
        started(v, AccountPendingActivity.class);
        assertTrue(server.instructor("1003000002").phoneVerified);
    }

    // ---- account pending

    @Test
    public void pendingAccountReachesHomeOnceApproved() {
        registerInstructor("1003000003", "secret1", false);
        Intent pending = started(logIn("1003000003", "secret1"), AccountPendingActivity.class);
        // Only checks that the pending screen opens; after approval a fresh log-in reaches home.
        launch(AccountPendingActivity.class, pending);
        server.approve("1003000003");
        started(logIn("1003000003", "secret1"), HomeActivity.class);
    }

    // ---- account suspended

    @Test
    public void suspendedAccountLogInByPhoneOrGoogleOpensTheSuspendedScreen() {
        registerInstructor("1001900001", "secret1", true);
        // Suspended after approval; log-in by phone and by Google must both open the suspended
        // screen.
        server.suspend("1001900001", false);
        started(logIn("1001900001", "secret1"), AccountSuspendedActivity.class);
        registerSocial("1001900002", 2, "g-suspended");
        server.suspend("1001900002", false);
        System.setProperty("google.account.id", "g-suspended");
        started(googleSignIn(), AccountSuspendedActivity.class);
    }

    // ---- log in with Facebook

    @Test
    public void facebookLogInRoutesKnownAccountFillsSignUpForUnknownAndAlertsOnCancel() {
        registerSocial("1003000004", 1, "fb-known");
        System.setProperty("facebook.account.id", "fb-known");
        LogInActivity a = logInScreen();
        // rightIcon opens the Facebook screen, which is launched with that intent; advance(1000)
        // lets its delayed answer reach the log-in screen.
        click(bound(a, "rightIcon"));
        launch(FacebookLogInActivity.class, started(a, FacebookLogInActivity.class));
        advance(1000);
        // A Facebook id the server already knows logs straight in to home.
        started(a, HomeActivity.class);

        System.setProperty("facebook.account.id", "fb-new");
        System.setProperty("facebook.account.name", "Nour Hassan");
        System.setProperty("facebook.account.email", "nour@example.com");
        a = logInScreen();
        click(bound(a, "rightIcon"));
        launch(FacebookLogInActivity.class, started(a, FacebookLogInActivity.class));
        advance(1000);
        // An unknown id opens sign-up with a social user of type 1, that id, and a Graph picture
        // URL built from the id.
        assertSignUpFilled(started(a, SignUpActivity.class), 1, "fb-new", "https://graph.facebook.com/fb-new/picture?type=large");

        System.clearProperty("facebook.account.id");
        a = logInScreen();
        click(bound(a, "rightIcon"));
        FacebookLogInActivity fb = launch(FacebookLogInActivity.class, started(a, FacebookLogInActivity.class));
        // With no account id the Facebook screen reports a cancellation with the user_cancelled
        // alert and finishes.
        waitFor("cancel alert", () -> str(R.string.user_cancelled).equals(alert()));
        assertTrue(fb.isFinishing());
    }

    private void assertSignUpFilled(Intent toSignUp, int type, String id, String picture) {
        // The social user arrives wrapped by Parceler inside a bundle extra, and both the extra
        // and the parcelable use the key KEY_SOCIAL_USER.
        SocialUser user = Parcels.unwrap(toSignUp.getBundleExtra("KEY_SOCIAL_USER").getParcelable("KEY_SOCIAL_USER"));
        assertEquals(type, user.getType());
        assertEquals(id, user.getId());
        assertEquals(picture, user.getImage());
        SignUpActivity s = launch(SignUpActivity.class, toSignUp);
        waitFor("first step", () -> s.findViewById(R.id.container) != null);
        // Finds the first-step fragment among the attached fragments and reads its binding from
        // its root view.
        app.databinding2.AbstractSignUpFormBinding first = null;
        for (androidx.fragment.app.Fragment f : s.getSupportFragmentManager().getFragments())
            if (f instanceof com.brisatra.direxiona_instructor.ui.auth.sign_up.first.SignUpFirstFragment)
                first = androidx.databinding.DataBindingUtil.getBinding(f.requireView());
        // The account name "Nour Hassan" is split at the space into first and last name.
        assertEquals("Nour", first.firstNameEditText.getText().toString());
        assertEquals("Hassan", first.lastNameEditText.getText().toString());
        assertEquals("nour@example.com", first.emailEditText.getText().toString());
        // The email taken from the account is filled in and cannot be edited.
        assertFalse("email locked", first.emailEditText.isEnabled());
    }

    // ---- log in with Google

    @Test
    public void googleLogInRoutesKnownAccountFillsSignUpForUnknownAndAlertsOnCancel() {
        registerSocial("1003000005", 2, "g-known");
        System.setProperty("google.account.id", "g-known");
        // A known Google id logs straight in to home; unlike Facebook, the account's photo URL is
        // passed to sign-up unchanged.
        started(googleSignIn(), HomeActivity.class);

        System.setProperty("google.account.id", "g-new");
        System.setProperty("google.account.name", "Nour Hassan");
        System.setProperty("google.account.email", "nour@example.com");
        System.setProperty("google.account.photo", "https://pics.example/nour.png");
        assertSignUpFilled(started(googleSignIn(), SignUpActivity.class), 2, "g-new", "https://pics.example/nour.png");

        System.clearProperty("google.account.id");
        googleSignIn();
        assertEquals(str(R.string.user_cancelled), alert());
    }

    /** Taps the Google button and returns the sign-in hub's answer to the log-in screen. */
    private static LogInActivity googleSignIn() {
        LogInActivity a = logInScreen();
        click(bound(a, "leftIcon"));
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // The sign-in intent also sits in the started queue; reading it here keeps started() from
        // returning it instead of the screen the answer opens.
        assertEquals(r.intent.getComponent(), nextStarted(a).getComponent()); // also in the started list, where it would hide the screen the answer opens
        Activity hub = Robolectric.buildActivity(
                com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class, r.intent).setup().get();
        // Hands the hub's result code and data back to the log-in screen as its activity result.
        shadowOf(a).receiveResult(r.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // The always-true condition just runs the main looper once, so the result is handled
        // before returning.
        waitFor("sign-in answer", () -> true);
        return a;
    }

    // ---- call support from log in

    @Test
    public void callSupportAsksForCallPermissionThenCalls() {
        LogInActivity a = logInScreen();
        click(bound(a, "footerText"));
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The permission request shows up as a started intent, so no ACTION_CALL has been started
        // yet.
        assertEquals("no call before the grant", "android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(a).getAction());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // 0 is PackageManager.PERMISSION_GRANTED, so the screen treats the call permission as
        // granted and places the call.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        Intent call = nextStarted(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01000000000", call.getDataString());
    }

    // ---- forgot password -> verify phone number -> reset password

    @Test
    public void forgotPasswordVerifiesPhoneResetsPasswordAndOnlyNewOneLogsIn() {
        registerInstructor("1003000006", "secret1", true);
        LogInActivity a = logInScreen();
        // titleText opens the forgot-password screen.
        click(bound(a, "titleText"));
        ForgotPasswordActivity f = launch(ForgotPasswordActivity.class, started(a, ForgotPasswordActivity.class));
        waitFor("countries", () -> f.getBinding().spinnerCountryCode.getAdapter() != null);
        click(bound(f, "btnContinue"));
        assertEquals(str(R.string.empty_phone_number), String.valueOf(f.getBinding().etInput.getError()));
        f.getBinding().etInput.setText("1003000006");
        click(bound(f, "btnContinue"));
        Intent toVerify = started(f, VerifyPhoneNumberActivity.class);
        // The true flag makes verification lead to password reset instead of the pending screen,
        // and the forgot-password screen finishes itself.
        assertTrue(toVerify.getBooleanExtra("fromForgotPassword", false));
        assertTrue(f.isFinishing());

        VerifyPhoneNumberActivity v = launch(VerifyPhoneNumberActivity.class, toVerify);
        typeCode(v, server.verificationCode("+201003000006"));
        ResetPasswordActivity r = launch(ResetPasswordActivity.class, started(v, ResetPasswordActivity.class));
        // The reset screen's binding is cast to its binding class to reach the password field.
        EditText input = ((app.databinding2.AbstractResetPasswordBinding) r.getBinding()).input;
        click(bound(r, "submitButton"));
        assertEquals(str(R.string.empty_password), String.valueOf(input.getError()));
        input.setText("newpass1");
        click(bound(r, "submitButton"));
        started(r, LogInActivity.class);
        // The server now holds the new password, so the old one is refused and only the new one
        // logs in.
        assertEquals("newpass1", server.instructor("1003000006").password);

        LogInActivity old = logIn("1003000006", "secret1");
        toast("Wrong phone number or password");
        assertNull(nextStarted(old));
        started(logIn("1003000006", "newpass1"), HomeActivity.class);
    }
}
