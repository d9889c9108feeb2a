package com.fentalin.landmark.receiver;

import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * The push side's wakeful receiver. MyFirebaseMessagingService only uses the inherited
 * completeWakefulIntent(Intent), which releases the wake lock of an intent started through
 * startWakefulService and does nothing for any other intent.
 */
public abstract class FcmBroadcastReceiver extends WakefulBroadcastReceiver {
}
