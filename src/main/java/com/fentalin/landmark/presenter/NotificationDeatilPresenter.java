/*
 * Contract for loading a single notification's detail by its id.
 */
package com.fentalin.landmark.presenter;

public interface NotificationDeatilPresenter {
    void getNotification(String id);
}
