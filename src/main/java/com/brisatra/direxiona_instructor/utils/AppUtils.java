package com.brisatra.direxiona_instructor.utils;

import android.content.Context;

/**
 * App-wide helper injected into every activity (BaseActivity.networkManager); nothing calls it yet.
 */
public class AppUtils {

    /**
     * This keeps no state, and the context argument is not retained.
     */
    public AppUtils(Context context) {
    }
}
