/*
 * Contract for loading notifications, with an optional loader, and for removing one notification.
 */
package com.fentalin.landmark.presenter;

public interface NormalNotiPresenter {
    void getNormalNoti(String deviceId,String timeZoneId,boolean loader);
    void removeNotification(String notificationId);
}
