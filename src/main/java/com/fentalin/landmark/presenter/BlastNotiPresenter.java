package com.fentalin.landmark.presenter;

public interface BlastNotiPresenter {

    void getBlastNoti(String user_id, String offset, boolean isProgressView);

    void removeNotification(String notificationId);
}
