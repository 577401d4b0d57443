// Stand-in for play-services-auth's GoogleSignIn: reads the sign-in result that SignInHubActivity hands back.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String EXTRA_ID = "googleSignIn.id", EXTRA_ID_TOKEN = "googleSignIn.idToken",
            EXTRA_EMAIL = "googleSignIn.email", EXTRA_NAME = "googleSignIn.name", EXTRA_PHOTO = "googleSignIn.photo";
    static volatile GoogleSignInAccount lastAccount;
    private static volatile Object accountApplication;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * Null after a process restart, unlike play-services-auth, which keeps the last account stored
     * across restarts.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // the account belongs to the application (process) that signed in
        return context.getApplicationContext() == accountApplication ? lastAccount : null;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ID);
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        String photo = data.getStringExtra(EXTRA_PHOTO);
        lastAccount = new GoogleSignInAccount(id, data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_NAME), photo == null ? null : Uri.parse(photo));
        accountApplication = currentApplication();
        return Tasks.forResult(lastAccount);
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
