/*
 * On each connectivity broadcast it recomputes whether a network is connected and stores the
 * result in a static flag. It then passes the result to whichever screen is registered.
 * checkInternetConnection can also be called directly to refresh the state outside a broadcast.
 */
package com.fentalin.landmark.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fentalin.landmark.application.LandmarkApplication;
import com.fentalin.landmark.interfaces.ConnectivityReceiveListener;

/**
 * Follows the network state: keeps LandmarkApplication.connection up to date and tells the current
 * screen through connectivityReceiverListener.
 */
public class ConnectionReceiver extends BroadcastReceiver {

    /**
     * Static, so it holds one listener at a time; setting it replaces the last one, and null means
     * nobody is told.
     */
    public static ConnectivityReceiveListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        checkInternetConnection(context);
    }

    public void checkInternetConnection(Context context) {
        boolean isConnected = isInternetConnected(context);
        // Written before the listener runs, so a listener that reads
        // LandmarkApplication.connection already sees the new value.
        LandmarkApplication.connection = isConnected;
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network, as in airplane mode, gives false; so does a network that is still
        // connecting.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
