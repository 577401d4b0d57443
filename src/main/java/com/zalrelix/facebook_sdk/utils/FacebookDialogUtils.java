package com.zalrelix.facebook_sdk.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Progress dialog and app-id helpers of the Facebook login module.
 */
public final class FacebookDialogUtils {

    /**
     * Static helpers only, so the class is never instantiated.
     */
    private FacebookDialogUtils() {
    }

    public static ProgressDialog showProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        // The dialog cannot be cancelled, so back does not close it and hideProgressDialog has to.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void hideProgressDialog(ProgressDialog dialog, Activity activity) {
        // A null or already hidden dialog is ignored, and nothing is dismissed once the activity
        // is finishing.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing())
            dialog.dismiss();
    }

    /**
     * Returns the app id, or an empty string (login is then not started) when none is configured.
     */
    public static String checkAppId(Context context, String appId) {
        // The first test also keeps trim() off a null id; the second catches an id made only of
        // spaces.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appId.trim())) {
            Log.e("FacebookLoginManager", "No Facebook app id set in " + context.getPackageName());
            return "";
        }
        // Surrounding spaces are dropped, e.g. " 123 " becomes "123".
        return appId.trim();
    }
}
