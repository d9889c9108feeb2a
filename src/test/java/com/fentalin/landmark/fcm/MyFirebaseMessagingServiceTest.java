/*
 * Drives the push-messaging service directly and follows what it hands on. A new token must reach
 * the in-process server with the next phone login. An image or a text push must post a
 * notification on channel "notify_001", and tapping it must start MainActivity on the notification
 * screen. That happens either as a cold start or as a new intent to an activity already open.
 * ServerRule supplies the server, and its waitFor runs the main looper while the server's answers
 * arrive.
 */
package com.fentalin.landmark.fcm;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;
import com.fentalin.landmark.view.activity.PhoneAuthenticationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Each call builds and creates a fresh service instance, so tests share only what the service
     * saves through Singleton or the system.
     */
    private MyFirebaseMessagingService service() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @Test
    public void aNewTokenIsSentWithTheNextRegistration() {
        // The token is handed over before the login screen even exists; the last assertion shows
        // it still travels with that later registration.
        service().onNewToken("fcm-token-7");

        PhoneAuthenticationActivity activity = Robolectric.buildActivity(PhoneAuthenticationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phonenumberEdit)).setText("9876543210");
        // The number is typed without a country prefix. The server files the token under "+91"
        // plus those ten digits, which is the key the final assertion reads.
        activity.findViewById(R.id.sendConfCodeBtn).performClick();
        // The OTP layout is shown only once the send-code request has been answered, so the code
        // is typed after that. The activity finishing marks the end of the verification round
        // trip.
        ServerRule.waitFor(() -> activity.findViewById(R.id.otplayout).isShown());
        ((EditText) activity.findViewById(R.id.otpEdit)).setText("123456");
        ServerRule.waitFor(activity::isFinishing);

        assertEquals("fcm-token-7", server.server().deviceToken("+919876543210"));
    }

    /**
     * Reads the arguments as key, value, key, value into the message's data bundle; for example,
     * push("tag", "text") gives {tag=text}. An odd count throws ArrayIndexOutOfBoundsException on
     * the last key.
     */
    private static RemoteMessage push(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(data);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the posted notification: returns the intent its PendingIntent starts. */
    private static Intent tap(Notification notification) throws PendingIntent.CanceledException {
        // send() fires the PendingIntent. Under Robolectric that only records the started activity
        // on the application shadow, and getNextStartedActivity returns that intent and takes it
        // off the queue.
        notification.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anImagePushPostsAPictureNotificationWhoseTapOpensTheNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A saved uid makes the screen opened later a logged-in one; its description then comes
        // from the server rather than from the push.
        Singleton.getInstance().saveValue(app, "uid", "1");
        String images = server.server().origin() + "/images/";
        // "icon" holds a bracketed, comma-separated list of two URLs on the test server. The
        // 64-pixel-wide picture checked below is therefore built from an image fetched there.
        service().onMessageReceived(push("tag", "image", "notify_id", "101", "title", "Weekend sale",
                "message", "Up to 40% off this weekend", "icon", "[" + images + "weekend_sale.png," + images + "more.png]"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(101);
        assertEquals("notify_001", notification.getChannelId());
        assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
        assertEquals("Weekend sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Up to 40% off this weekend", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertEquals(64, picture.getWidth());

        Intent opened = tap(notification);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Building MainActivity from the tapped intent stands for a cold start from the
        // notification. text_title may not exist until the notification screen is in place, so the
        // wait checks for the view before reading its text.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        ServerRule.waitFor(() -> activity.findViewById(R.id.text_title) != null
                && text(activity, R.id.text_title).equals("Weekend sale"));
        // The longer description shows the screen loaded the server's record for this notification
        // instead of reusing the push's shorter message.
        assertEquals("Up to 40% off on summer wear this weekend at all Landmark stores.", text(activity, R.id.text_desc));
        assertTrue(activity.findViewById(R.id.tab_notifications).isSelected());
    }

    @Test
    public void aTextPushTappedWhileTheAppIsOpenShowsItThere() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Singleton.getInstance().saveValue(app, "uid", "1");
        // The activity is already set up when the push arrives, so this case covers a tap while
        // the app is open.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        service().onMessageReceived(push("tag", "text", "notify_id", "102", "title", "New store opening",
                "message", "Opens on Monday"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(102);
        assertEquals("notify_001", notification.getChannelId());
        // A text push uses big-text style: the body sits in EXTRA_BIG_TEXT, and "Notification" is
        // the summary line.
        assertEquals("Opens on Monday", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("Notification", notification.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());

        Intent opened = tap(notification);
        // newIntent hands the tap's intent to the running activity instead of building a second
        // one.
        controller.newIntent(opened);
        MainActivity activity = controller.get();
        ServerRule.waitFor(() -> activity.findViewById(R.id.text_title) != null
                && text(activity, R.id.text_title).equals("New store opening"));
        // A text push carries no image, so the notification screen must hide its image view.
        assertFalse(activity.findViewById(R.id.notificationImage).isShown());
    }
}
