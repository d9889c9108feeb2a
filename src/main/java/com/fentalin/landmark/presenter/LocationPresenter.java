/*
 * Contract for sending a device's current latitude and longitude.
 */
package com.fentalin.landmark.presenter;

public interface LocationPresenter {
    void getUpdateLatLng(String deviceID,String currentLatitude,String currentLongitude);
}
