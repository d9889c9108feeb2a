/*
 * Contract for loading blast notifications and removing one notification.
 */
package com.fentalin.landmark.presenter;

public interface BlastNotiPresenter {

    void getBlastNoti(String user_id, String timeZoneId, boolean isProgressView);

    void removeNotification(String notificationId);
}
