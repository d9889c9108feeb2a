/*
 * Relays a location permission request straight back to its listener: askLocationPermission calls
 * onPermissionAllow at once and does no check or prompt of its own.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;

import com.fentalin.landmark.interfaces.Constants;

public class MapNavigationPresenterImpl implements Constants {

    private final MapNavigationPresenterListener mListener;
    private final Context context;

    public MapNavigationPresenterImpl(MapNavigationPresenterListener listener, Context context) {
        this.mListener = listener;
        this.context = context;
    }

    public void askLocationPermission(){
        mListener.onPermissionAllow();
    }

    public interface MapNavigationPresenterListener {
        void onPermissionAllow();
    }
}
