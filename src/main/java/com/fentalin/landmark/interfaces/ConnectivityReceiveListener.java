/*
 * Callback through which a change in network connectivity is reported as connected or not.
 */
package com.fentalin.landmark.interfaces;

public interface ConnectivityReceiveListener {
    void onNetworkConnectionChanged(boolean isConnected);
}
