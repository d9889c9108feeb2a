package com.fentalin.landmark.presenter;

public interface NormalNotiPresenter {
    void getNormalNoti(String deviceId,String notificationType,boolean loader);
    void removeNotification(String notificationId);
}
