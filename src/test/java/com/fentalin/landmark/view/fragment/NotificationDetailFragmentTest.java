/*
 * Opens notification details from the notifications tab of MainActivity, started as signed-in user
 * 1 by writing uid and phone_number through Singleton before the activity is built. The first test
 * follows a row into its detail, checks its text and Picasso image, sees the unread badge drop and
 * goes back to find the row marked read. The second holds the detail request open with a latch, so
 * the progress dialog can be seen showing, then lets it fail and checks that the dialog closes and
 * the detail stays empty.
 */
package com.fentalin.landmark.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationDetailFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rv_notification_list);
    }

    /** Waits for a Picasso image: it hands finished images to the main thread in batches, 200 ms apart. */
    private static void waitForPicture(ImageView image) {
        // Each poll advances the main looper by 200 ms, one batch, then checks that Picasso's own
        // drawable has replaced any placeholder; the class is matched by its simple name.
        ServerRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return image.getDrawable() != null && image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    private void start() {
        Context app = RuntimeEnvironment.getApplication();
        // Stored before the activity is built, so MainActivity finds a signed-in user at setup.
        Singleton.getInstance().saveValue(app, "uid", "1");
        Singleton.getInstance().saveValue(app, "phone_number", "+919800000001");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tappingARowShowsItMarksItReadAndBackListsItRead() {
        start();
        TextView badge = activity.findViewById(R.id.notification_badge);
        // User 1 starts with two unread notifications out of three rows.
        ServerRule.waitFor(() -> badge.getText().toString().equals("2"));
        activity.findViewById(R.id.tab_notifications).performClick();
        ServerRule.waitFor(() -> list() != null && list().getChildCount() == 3);

        list().getChildAt(1).performClick();
        // list() turns null once the detail has replaced the list screen, so both conditions
        // together mean the second row's detail is showing.
        ServerRule.waitFor(() -> list() == null && text(R.id.text_title).equals("Weekend sale"));
        assertEquals("Up to 40% off on summer wear this weekend at all Landmark stores.", text(R.id.text_desc));
        ImageView image = activity.findViewById(R.id.notificationImage);
        assertTrue(image.isShown());
        waitForPicture(image);
        // Opening the detail marks it read, so the badge falls from 2 to 1.
        ServerRule.waitFor(() -> badge.getText().toString().equals("1"));

        activity.onBackPressed();
        ServerRule.waitFor(() -> list() != null && list().getChildCount() == 3);
        View row = list().getChildAt(1);
        assertEquals("Weekend sale", ((TextView) row.findViewById(R.id.text_title)).getText().toString());
        assertEquals("READ", ((TextView) row.findViewById(R.id.statusTV)).getText().toString());
    }

    @Test
    public void aServerErrorOnTheDetailLeavesNoSpinner() {
        start();
        activity.findViewById(R.id.tab_notifications).performClick();
        ServerRule.waitFor(() -> list() != null && list().getChildCount() == 3);
        CountDownLatch answer = new CountDownLatch(1);
        server.server().route("/web_new/notification_detail.php", r -> {
            // The handler blocks until the latch opens, keeping the request pending while the test
            // checks the spinner.
            answer.await();
            throw new IllegalStateException("down");
        });

        list().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        answer.countDown();
        ServerRule.waitFor(() -> !progress.isShowing());
        // The failed request never fills the title, so it stays empty.
        assertEquals("", text(R.id.text_title));
    }
}
