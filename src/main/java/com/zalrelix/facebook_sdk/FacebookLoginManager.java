/*
 * Keeps a single shared instance that holds the context, listener and permission list that
 * FacebookLogInActivity reads. setUp stores the context and listener, then reads the app id
 * through FacebookDialogUtils.checkAppId. Only a non-empty id sets the SDK application id, fills
 * the permissions with email and public_profile and launches the login activity. With an empty id
 * nothing is launched and the permissions stay as they were.
 */
package com.zalrelix.facebook_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.zalrelix.facebook_sdk.listener.FacebookLoginListener;
import com.zalrelix.facebook_sdk.utils.FacebookDialogUtils;

import java.util.Arrays;
import java.util.List;

public class FacebookLoginManager {

    @SuppressLint("StaticFieldLeak")
    private static volatile FacebookLoginManager instance = null;

    private List<String> permissions;
    private FacebookLoginListener listener;
    private Context context;

    /**
     * synchronized keeps two threads from both seeing null and each creating a separate instance.
     */
    public static synchronized FacebookLoginManager getInstance() {
        if (instance == null) instance = new FacebookLoginManager();
        return instance;
    }

    List<String> getPermissions() {
        return permissions;
    }

    FacebookLoginListener getListener() {
        return listener;
    }

    /**
     * @param context  a valid context
     * @param listener To access the response values
     */
    public void setUp(Context context, FacebookLoginListener listener) {
        this.context = context;
        this.listener = listener;
        initSdk();
    }

    private void initSdk() {
        String appId = FacebookDialogUtils.checkAppId(context, context.getString(R.string.facebookAppId));
        if (!TextUtils.isEmpty(appId)) {
            FacebookSdk.setApplicationId(appId);
            permissions = Arrays.asList("email", "public_profile");
            FacebookLogInActivity.start(context);
        }
    }

}
