// Stand-in for the Facebook SDK's LoginManager: signs in the account the run setting provides (system property facebook.account.id, with .name/.email for the Graph "me" answer); with none given the log-in is cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    private static final int REQUEST_CODE = 0xface;
    private static final String EXTRA_USER_ID = "com.facebook.user_id", EXTRA_TOKEN = "com.facebook.token";
    private static LoginManager instance;
    private CallbackManagerImpl callbackManager;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    /**
     * Any other CallbackManager fails this cast with ClassCastException, while the SDK throws a
     * FacebookException.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = (CallbackManagerImpl) callbackManager;
        this.callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            String userId = data == null ? null : data.getStringExtra(EXTRA_USER_ID);
            if (resultCode != Activity.RESULT_OK || userId == null) {
                callback.onCancel();
            } else {
                AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN), FacebookSdk.getApplicationId(), userId);
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            }
            return true;
        });
    }

    /**
     * The activity and permissions are ignored and no login screen opens, unlike the SDK. The
     * result is dropped if no callback was registered first.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String userId = System.getProperty("facebook.account.id");
        Intent data = new Intent();
        boolean signedIn = userId != null && !userId.isEmpty();
        if (signedIn) {
            data.putExtra(EXTRA_USER_ID, userId);
            data.putExtra(EXTRA_TOKEN, "EAA" + UUID.randomUUID().toString().replace("-", ""));
        }
        CallbackManagerImpl manager = callbackManager;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (manager != null) manager.onActivityResult(REQUEST_CODE, signedIn ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
