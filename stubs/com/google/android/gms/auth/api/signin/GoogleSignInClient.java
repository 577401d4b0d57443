// Stand-in for play-services-auth's GoogleSignInClient: its sign-in intent carries the account the run setting provides (system properties google.account.id / .name / .email / .photo); with none given the sign-in is cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(context, SignInHubActivity.class);
        String id = System.getProperty("google.account.id");
        if (id != null && !id.isEmpty()) {
            intent.putExtra(GoogleSignIn.EXTRA_ID, id);
            // A real Google ID token is a signed JWT, but this one is plain text built from the
            // account id and server client id.
            if (options.serverClientId != null) intent.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "gid." + id + "." + options.serverClientId);
            if (options.email) intent.putExtra(GoogleSignIn.EXTRA_EMAIL, System.getProperty("google.account.email"));
            if (options.profile) {
                intent.putExtra(GoogleSignIn.EXTRA_NAME, System.getProperty("google.account.name"));
                intent.putExtra(GoogleSignIn.EXTRA_PHOTO, System.getProperty("google.account.photo"));
            }
        }
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return Tasks.forResult(null);
    }
}
