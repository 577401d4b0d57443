package com.brisatra.direxiona_instructor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state helper; one instance is kept in the graph, the check itself is static.
 */
public class NetworkUtils {

    public NetworkUtils(Context context) {
    }

    /**
     * Having no connectivity service or no active network both count as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
