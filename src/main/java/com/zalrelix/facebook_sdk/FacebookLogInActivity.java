/*
 * Runs one Facebook login round trip and reports the outcome to the listener held by the
 * FacebookLoginManager singleton, which must be set up before start is called. onCreate fails at
 * once with code 1 when no network is found; otherwise it registers this activity as the login
 * callback and asks for the manager's read permissions. The SDK result comes back through
 * onActivityResult. On success, onSuccess requests id, name and email, and onCompleted builds a
 * FacebookProfile from them. A cancel or back press reports code 2 and an SDK error reports code
 * 3, and every outcome finishes the activity.
 */
package com.zalrelix.facebook_sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zalrelix.facebook_sdk.data.model.FacebookProfile;
import com.zalrelix.facebook_sdk.listener.FacebookLoginListener;
import com.zalrelix.facebook_sdk.utils.FacebookDialogUtils;
import com.brisatra.direxiona_instructor.utils.NetworkUtils;

import java.util.List;

import org.json.JSONObject;

public class FacebookLogInActivity extends Activity implements FacebookCallback<LoginResult>, GraphRequest.GraphJSONObjectCallback {
    private ProgressDialog progressDialog;
    private CallbackManager callbackManager;

    public void showProgressDialog() {
        // Any dialog still open is closed before the field is replaced, so a second call never
        // leaves an earlier dialog showing with no reference to it.
        hideProgressDialog();
        progressDialog = FacebookDialogUtils.showProgressDialog(this);
    }

    public void hideProgressDialog() {
        FacebookDialogUtils.hideProgressDialog(progressDialog, this);
    }

    private List<String> getPermissions() {
        return getManager().getPermissions();
    }

    private FacebookLoginManager getManager() {
        return FacebookLoginManager.getInstance();
    }

    private FacebookLoginListener getListener() {
        return getManager().getListener();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FacebookLogInActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result of the SDK's login screen so LoginManager can call onSuccess,
        // onCancel or onError on this activity.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        if (!NetworkUtils.isNetworkAvailable(this)) {
            getListener().onLoginFailed(1, getResources().getString(R.string.no_internet));
            finish();
        } else startLogin();
    }

    private void startLogin() {
        callbackManager = CallbackManager.Factory.create();
        // The callback is registered before the login request so the coming result is routed to
        // this activity.
        LoginManager.getInstance().registerCallback(callbackManager, this);
        LoginManager.getInstance().logInWithReadPermissions(this, getPermissions());
    }

    private void logOut() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public void onBackPressed() {
        getListener().onLoginFailed(2, getResources().getString(R.string.user_cancelled));
        finish();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        showProgressDialog();
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), this);
        Bundle fields = new Bundle();
        fields.putString("fields", "id, name, email");
        request.setParameters(fields);
        // The profile request runs asynchronously and calls onCompleted on this activity; the
        // progress dialog stays up until the delayed step there closes it.
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        getListener().onLoginFailed(2, getResources().getString(R.string.user_cancelled));
        finish();
    }

    @Override
    public void onError(FacebookException exception) {
        getListener().onLoginFailed(3, getResources().getString(R.string.some_error));
        // An authorization error also logs out, so the SDK drops its stored login.
        if (exception instanceof FacebookAuthorizationException) {
            logOut();
        }
        finish();
    }


    @Override
    public void onCompleted(JSONObject resultObject, GraphResponse response) {
        FacebookProfile facebookProfile = new FacebookProfile();
        // The token is read from the SDK's current access token, not from the login result, and
        // its string form is stored in the profile.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        facebookProfile.setAccessToken(accessToken.getToken());
        facebookProfile.setId(resultObject.optString("id"));
        facebookProfile.setName(resultObject.optString("name"));
        facebookProfile.setEmail(resultObject.optString("email"));
        // The large-picture URL is built by putting the id into the format's %1$s slot; if the id
        // is missing, optString returns an empty string and that empty value goes in the slot.
        String imageUrl = String.format("https://graph.facebook.com/%1$s/picture?type=large", facebookProfile.getId());
        facebookProfile.setImageUrl(imageUrl);
        Handler handler = new Handler();
        // After a 1000 ms delay, the SDK session is logged out, the dialog is closed and the
        // listener gets the profile, and then the activity finishes.
        handler.postDelayed(() -> {
            logOut();
            hideProgressDialog();
            getListener().onLoginSuccess(facebookProfile);
            finish();
        }, 1000);
    }

    private void setStatusBarTransparent() {
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }
    }
}
