/*
 * Contract for loading home screen data and user stories per device.
 */
package com.fentalin.landmark.presenter;

public interface  HomePresenter {
    void getHomeData(String userDeviceId);
    void getUserStories(String userDeviceId);
}
