// Stand-in for play-services-auth's SignInHubActivity: returns at once with the sign-in intent's account (OK) or none (cancelled).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(getIntent().hasExtra("googleSignIn.id") ? RESULT_OK : RESULT_CANCELED, getIntent());
        finish();
    }
}
