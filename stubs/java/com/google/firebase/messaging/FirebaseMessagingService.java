// Stand-in for Firebase Cloud Messaging (firebase-messaging) FirebaseMessagingService, written for this app: only
// the members the app calls. Nothing delivers pushes here: a run or test hands a RemoteMessage to the real service
// (onMessageReceived) or a token to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A data message for this app. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** A new registration token for this app instance. */
    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
