/*
 * Broadcast receiver that, on each broadcast, asks ConnectivityManager for the active network and
 * calls the listener's connected or disconnected method. The owner sets and clears the listener; a
 * broadcast that arrives with no listener is dropped.
 */
package com.brisatra.direxiona_instructor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives CONNECTIVITY_ACTION broadcasts and tells the listener whether a network is connected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private ConnectivityListener listener;

    public void setListener(ConnectivityListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // After clearListener, broadcasts cause no work at all.
        if (listener == null) return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager or no active network counts as disconnected, as does a network that
        // exists but is not connected.
        if (info != null && info.isConnected()) listener.onNetworkConnected();
        else listener.onNetworkDisconnected();
    }

    public interface ConnectivityListener {
        void onNetworkConnected();

        void onNetworkDisconnected();
    }
}
