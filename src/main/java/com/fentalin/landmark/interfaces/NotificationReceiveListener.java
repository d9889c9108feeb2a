/*
 * Callback that passes on a received push message along with a title string.
 */
package com.fentalin.landmark.interfaces;

import com.google.firebase.messaging.RemoteMessage;

public interface NotificationReceiveListener {
    void onNotificationReceive(String notiTitle, RemoteMessage remoteMessage);
}
