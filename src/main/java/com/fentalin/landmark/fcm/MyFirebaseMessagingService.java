/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications.
 * onMessageReceived reads the "tag", "title", "notify_id", "message" and, for images, "icon"
 * entries into a NormalNotificationsList and hands it to sendNotification. sendNotification posts
 * on channel "notify_001" either a big-picture notification built from the first image URL, when
 * the list has file names, or a big-text notification otherwise. Each notification opens
 * MainActivity with the id under INTENT_NOTIFICATION_DATA, and the numeric id doubles as
 * notification id and PendingIntent request code. onNewToken stores each refreshed registration
 * token in MySharedPreferences.
 */
package com.fentalin.landmark.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fentalin.landmark.R;
import com.fentalin.landmark.interfaces.NotificationReceiveListener;
import com.fentalin.landmark.model.NotificationsModel.NormalNotificationsList;
import com.fentalin.landmark.receiver.FcmBroadcastReceiver;
import com.fentalin.landmark.utils.MySharedPreferences;
import com.fentalin.landmark.view.activity.MainActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fentalin.landmark.interfaces.Constants.INTENT_NOTIFICATION_DATA;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "StartingAndroid";
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager mNotificationManager;
    private ArrayList<String> myList;
    private Bitmap image;
    Uri notificationSound;
    public static NotificationReceiveListener notificationReceiveListener;

    /**
     * Fetches and decodes an image over HTTP on the calling thread. Any IOException, including a
     * MalformedURLException from a bad URL string, is logged and turned into a null return;
     * BitmapFactory.decodeStream also yields null when the bytes are not a decodable image, so
     * callers must accept null.
     */
    public static Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            return BitmapFactory.decodeStream(connection.getInputStream());

        } catch (IOException e) {
            e.printStackTrace();
            return null;

        }
    }


    /** Keeps the new token, so the next registration sends it as device_token. */
    @Override
    public void onNewToken(String token) {
        new MySharedPreferences(this).saveToken(token);
    }

    /**
     * Chooses the notification kind from the "tag" entry; tag values other than "text" and "image"
     * build nothing and post nothing.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        NormalNotificationsList notificationsList = null;
        Log.i(TAG, "onMessageReceived: " + remoteMessage.getData().get("notify_id"));
        // Matched ignoring case, so "TEXT" also counts, while the "image" test below needs exact
        // lowercase.
        if (remoteMessage.getData().get("tag").equalsIgnoreCase("text")) {
            notificationsList = new NormalNotificationsList();
            notificationsList.setSubject(remoteMessage.getData().get("title"));
            notificationsList.setId(remoteMessage.getData().get("notify_id"));
            notificationsList.setMsg(remoteMessage.getData().get("message"));
            // An empty file name list is what later sends this message down the big-text branch of
            // sendNotification.
            notificationsList.setFilename(new ArrayList<String>());
            sendNotification(notificationsList);

        } else if (remoteMessage.getData().get("tag").equals("image")) {
            notificationsList = new NormalNotificationsList();
            notificationsList.setSubject(remoteMessage.getData().get("title"));
            notificationsList.setId(remoteMessage.getData().get("notify_id"));
            notificationsList.setMsg(remoteMessage.getData().get("message"));
            // The icon entry carries a bracketed, comma-separated list: stripping both brackets
            // and splitting on commas turns "[a.jpg,b.jpg]" into ["a.jpg", "b.jpg"]. Spaces are
            // not trimmed, so "[a.jpg, b.jpg]" gives " b.jpg" as the second entry, and only the
            // first entry is ever downloaded.
            String imgURLWithBraces = remoteMessage.getData().get("icon");
            String imgURL = imgURLWithBraces.replace("[", "");
            System.out.println(imgURL);
            String removeEnd = imgURL.replace("]", "");
            System.out.println(removeEnd);
            String[] array = removeEnd.split(",");
            List<String> list = new ArrayList<>(Arrays.asList(array));
            Log.d(TAG, "onMessageReceived: " + list.get(0));
            System.out.println(list.toString());
            notificationsList.setFilename(list);

            sendNotification(notificationsList);
        }
    }


    /**
     * Posts one notification for the given list, picking big-picture when it has at least one file
     * name and big-text otherwise; both paths create the channel on Android 8.0 and later before
     * calling notify.
     */
    private void sendNotification(NormalNotificationsList list) {
        mNotificationManager = (NotificationManager)

                this.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(INTENT_NOTIFICATION_DATA, list.getId());
        // The id must be a decimal integer string or parseInt throws. As the request code it keeps
        // PendingIntents for different ids apart, so FLAG_UPDATE_CURRENT only rewrites the extra
        // of an intent with the same id, and notify with the same id replaces the earlier
        // notification.
        int notificationDataId = Integer.parseInt(list.getId()); // unique request code and notification id
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationDataId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // default notification sound
        notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Log.i(TAG, "sendNotification: " + list.getFilename().size());
        if (list.getFilename().size() > 0) {

            Log.i(TAG, "sendNotification3: " + list.getMsg());
            // Only the first URL is used; a failed download leaves image null.
            image = getBitmapfromUrl(list.getFilename().get(0));
            notificationBuilder = new NotificationCompat.Builder(this, "notify_001")
                    .setSmallIcon(R.drawable.app_icon)
                    .setContentTitle(list.getSubject())
                    .setContentText(list.getMsg())
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image))
                    .setAutoCancel(true)
                    .setSound(notificationSound)
                    .setContentIntent(contentIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH);
            } else {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            }
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // On Android 8.0 and later a notification only shows on an existing channel, so the
            // channel named in the builder, notify_001, is created first; creating one that
            // already exists does not duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "notify_001";
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(channel);
            }
            mNotificationManager.notify(notificationDataId, notificationBuilder.build());
        } else {
            Log.i(TAG, "sendNotification31: " + list.getMsg());
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(getApplicationContext(), "notify_001");
            // This branch builds its own intent from the application context, with the same extra
            // and request code as the one above.
            Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
            intent1.putExtra(INTENT_NOTIFICATION_DATA, list.getId());
            int notifyId = Integer.parseInt(list.getId());
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), notifyId, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(list.getMsg());
            bigText.setBigContentTitle(list.getSubject());
            bigText.setSummaryText("Notification");

            // The app icon serves as both large and small icon, and the primary color tints the
            // header.
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon));
            mBuilder.setSmallIcon(R.drawable.app_icon);
            mBuilder.setColor(getResources().getColor(R.color.colorPrimary));
            mBuilder.setContentTitle(list.getSubject());
            mBuilder.setContentText(list.getMsg());
            mBuilder.setAutoCancel(true);
            // Sound and vibration come from system defaults here, whereas the image branch sets
            // the default notification sound URI explicitly.
            mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
            mBuilder.setStyle(bigText);
            mBuilder.setContentIntent(pendingIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH);
            } else {
                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            }
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "notify_001";
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(channel);
            }
            mNotificationManager.notify(notifyId, mBuilder.build());
        }
        FcmBroadcastReceiver.completeWakefulIntent(intent);
    }

}
