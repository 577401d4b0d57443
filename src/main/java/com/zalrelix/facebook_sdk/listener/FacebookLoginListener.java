package com.zalrelix.facebook_sdk.listener;

import com.zalrelix.facebook_sdk.data.model.FacebookProfile;

/**
 * Receives the outcome of one Facebook login. Failure codes: 1 no network, 2 cancelled, 3 error.
 */
public interface FacebookLoginListener {

    void onLoginSuccess(FacebookProfile profile);

    /**
     * code follows the numbering in the type comment above.
     */
    void onLoginFailed(int code, String message);
}
