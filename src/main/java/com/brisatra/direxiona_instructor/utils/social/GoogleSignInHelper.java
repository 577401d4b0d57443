/*
 * Runs one Google sign-in round trip through a process-wide singleton. signIn stores the calling
 * activity and listener and launches the sign-in intent; the activity must then pass its result to
 * handleActivityResult. That method clears the stored pair before reporting, so each pending
 * signIn gets at most one callback: success with a GoogleAccount, or an error code with a
 * localised message.
 */
package com.brisatra.direxiona_instructor.utils.social;

import android.app.Activity;
import android.content.Intent;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.utils.social.listener.GoogleSignInListener;
import com.brisatra.direxiona_instructor.utils.social.model.account.GoogleAccount;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Starts the Google sign-in screen and hands the chosen account to the listener given to signIn.
 */
public class GoogleSignInHelper {
    /**
     * The request code that picks out this helper's result among the activity's other results.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Created lazily in the synchronized getInstance.
     */
    private static GoogleSignInHelper instance;

    private GoogleSignInListener listener;
    private Activity activity;

    public static synchronized GoogleSignInHelper getInstance() {
        if (instance == null) instance = new GoogleSignInHelper();
        return instance;
    }

    /**
     * Calling this again before a result arrives replaces the stored activity and listener, so
     * only the latest caller is told.
     */
    public void signIn(Activity activity, GoogleSignInListener listener) {
        this.activity = activity;
        this.listener = listener;
        // requestEmail asks for the email address that GoogleAccount carries.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), RC_SIGN_IN);
    }

    /**
     * Ignores results of other request codes; code 2 is a cancelled sign-in, 3 any other failure.
     */
    public void handleActivityResult(int requestCode, Intent data) {
        // Without a stored listener, no sign-in is pending or it was already answered, so the
        // result is dropped.
        if (requestCode != RC_SIGN_IN || listener == null) return;
        GoogleSignInListener listener = this.listener;
        Activity activity = this.activity;
        // The fields are cleared before the callbacks run, so a listener that starts a new signIn
        // keeps its new state, and the activity reference is released.
        this.listener = null;
        this.activity = null;
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful() && task.getResult() != null) {
            GoogleSignInAccount account = task.getResult();
            listener.onGoogleSignInSuccess(new GoogleAccount(account.getId(), account.getDisplayName(), account.getEmail(),
                    account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString()));
        } else if (data == null || (task.getException() instanceof ApiException
                && ((ApiException) task.getException()).getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED)) {
            // A null intent counts as a cancel, the same as the SIGN_IN_CANCELLED status.
            listener.onGoogleError(2, activity.getString(R.string.user_cancelled));
        } else {
            listener.onGoogleError(3, activity.getString(R.string.some_error));
        }
    }
}
