/*
 * Tests the notification list tab of MainActivity against the local test server: listing, the
 * empty and offline states, swipe-to-delete, network-change broadcasts and failing calls. start
 * stores a uid and a phone number before building the activity, so the server's data for that user
 * fills the list; uid 1 has three rows, two of them unread, and uid 9 has none. Helpers search the
 * window for a shown snackbar, fake the touch events of a left swipe, and switch the shadow
 * ConnectivityManager's network while sending the connectivity broadcast. One test sets the
 * default time zone, and restoreZone puts it back after every test.
 */
package com.fentalin.landmark.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationListFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Captured when the test instance is made, before any test changes the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private MainActivity activity;

    @After
    public void restoreZone() {
        // Runs after every test, so a zone set for one test cannot change the formatted times in
        // later ones.
        TimeZone.setDefault(zone);
    }

    private MainActivity start(String uid) {
        Context app = RuntimeEnvironment.getApplication();
        Singleton.getInstance().saveValue(app, "uid", uid);
        Singleton.getInstance().saveValue(app, "phone_number", "+919800000001");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rv_notification_list);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar showing on the activity, or null. */
    private static TextView snackbar(View view) {
        // Depth-first search of the view tree in which the first view with the design library's
        // snackbar text id that is also shown wins; hidden or dismissed snackbars are skipped.
        if (view.getId() == android.support.design.R.id.snackbar_text && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = snackbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown snackbar exists, which snackbarSays treats as no match.
        return null;
    }

    @Test
    public void notificationsTabListsTheUsersNotificationsNewestFirst() {
        // The expected row time depends on the default zone, so the zone is pinned before the
        // activity formats it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        start("1");
        activity.findViewById(R.id.tab_notifications).performClick();
        ServerRule.waitFor(() -> list() != null && list().getChildCount() == 3);

        View row = list().getChildAt(0);
        assertEquals("New store opening", text(row, R.id.text_title));
        assertEquals("Our new store in the city centre opens on Monday. Visit us!", text(row, R.id.text_desc));
        assertEquals("05 Mar 2019, 05:45 PM", text(row, R.id.notification_time));
        assertEquals("UNREAD", text(row, R.id.statusTV));
        // Row 0 is unread and shows the built-in icon, checked through the resource id the shadow
        // drawable was created from.
        Drawable icon = ((ImageView) row.findViewById(R.id.image)).getDrawable();
        assertEquals(R.drawable.noti_image_icon, shadowOf(icon).getCreatedFromResId());

        assertEquals("Weekend sale", text(list().getChildAt(1), R.id.text_title));
        assertEquals("Thank you for shopping", text(list().getChildAt(2), R.id.text_title));
        assertEquals("READ", text(list().getChildAt(2), R.id.statusTV));
        // Row 1's picture is loaded by Picasso, unlike row 0's resource icon.
        ImageView picture = list().getChildAt(1).findViewById(R.id.image);
        // Picasso hands finished images to the main thread in batches, 200 ms apart.
        ServerRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return picture.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
        assertEquals("Notifications", activity.getSupportActionBar().getTitle());
        assertTrue(activity.findViewById(R.id.tab_notifications).isSelected());
    }

    @Test
    public void showsTheEmptyStateWithoutNotificationsAndTheOfflinePanelWithoutNetwork() {
        // User 9 has no notifications, so the empty panel shows instead of the list.
        start("9");
        activity.findViewById(R.id.tab_notifications).performClick();
        ServerRule.waitFor(() -> activity.findViewById(R.id.emptyDataLayout) != null
                && activity.findViewById(R.id.emptyDataLayout).isShown());
        assertEquals("Nothing here!!!", ((TextView) activity.findViewById(R.id.firstTV)).getText().toString());
        assertEquals("You have no notifications yet.", ((TextView) activity.findViewById(R.id.secondTV)).getText().toString());
        Drawable empty = ((ImageView) activity.findViewById(R.id.emprtyImage)).getDrawable();
        assertEquals(R.drawable.empty_noti, shadowOf(empty).getCreatedFromResId());
        assertFalse(list().isShown());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline; the tab is reopened through home, so the list finds
        // the network gone when it is shown, without any broadcast.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.openTab(MainActivity.TAB_HOME);
        activity.findViewById(R.id.tab_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.rl_noData).isShown());
        assertEquals("No internet connection.", ((TextView) activity.findViewById(R.id.message)).getText().toString());
        assertFalse(activity.findViewById(R.id.emptyDataLayout).isShown());
        assertFalse(list().isShown());
        TextView alert = snackbar(activity.getWindow().getDecorView());
        assertEquals("No internet connection.", alert.getText().toString());
        // The snackbar's background sits two levels above its text view and is expected to be
        // plain red.
        assertEquals(Color.RED, ((ColorDrawable) ((View) alert.getParent().getParent()).getBackground()).getColor());
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // Each event carries the gesture's shared down time and the current uptime as its event
        // time; recycle hands it back to the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Advancing 16 ms, about one frame, lets the list react to each event before the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** A finger drags the row from the right edge of the list to its left edge. */
    private static void swipeLeft(RecyclerView list, View row) {
        // With a list 1000 px wide, the finger goes down at 950, moves through 850, 750 and so on
        // down to 50, and lifts at 50, all along the row's vertical centre.
        long down = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float width = list.getWidth();
        touch(list, down, MotionEvent.ACTION_DOWN, width * 0.95f, y);
        for (int i = 1; i <= 9; i++) {
            touch(list, down, MotionEvent.ACTION_MOVE, width * (0.95f - 0.1f * i), y);
        }
        touch(list, down, MotionEvent.ACTION_UP, width * 0.05f, y);
    }

    @Test
    public void swipingARowDeletesItOnTheServer() {
        start("1");
        TextView badge = activity.findViewById(R.id.notification_badge);
        // The badge is awaited first, so the unread count of 2 is known before the delete.
        ServerRule.waitFor(() -> badge.getText().toString().equals("2"));
        activity.findViewById(R.id.tab_notifications).performClick();
        ServerRule.waitFor(() -> list() != null && list().getChildCount() == 3);

        // Swiping the unread second row sends a delete; the toast, the shorter list and the badge
        // falling to 1 each arrive asynchronously and are awaited in turn.
        swipeLeft(list(), list().getChildAt(1));
        ServerRule.waitFor(() -> "Notification deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        ServerRule.waitFor(() -> list().getChildCount() == 2);
        assertEquals("New store opening", text(list().getChildAt(0), R.id.text_title));
        assertEquals("Thank you for shopping", text(list().getChildAt(1), R.id.text_title));
        ServerRule.waitFor(() -> badge.getText().toString().equals("1"));

        // The deletion stays: the list asked for again still lacks it.
        activity.openTab(MainActivity.TAB_HOME);
        activity.findViewById(R.id.tab_notifications).performClick();
        ServerRule.waitFor(() -> list() != null && list().getChildCount() == 2);
        assertEquals("Thank you for shopping", text(list().getChildAt(1), R.id.text_title));
    }

    /** The network goes (info null) or comes back, and the app hears of it as on a phone. */
    private void network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(info);
        // Changing the shadow's network alone tells no receiver; the broadcast reaches receivers
        // registered for CONNECTIVITY_ACTION, and idling delivers it.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean snackbarSays(String text) {
        // Each call advances 250 ms, so the snackbar can appear before the tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        TextView alert = snackbar(activity.getWindow().getDecorView());
        return alert != null && alert.getText().toString().equals(text);
    }

    @Test
    public void onlyTheShownListHearsNetworkChanges() {
        start("1");
        // The online NetworkInfo is captured at start so it can be restored later.
        NetworkInfo online = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        activity.findViewById(R.id.tab_notifications).performClick();
        ServerRule.waitFor(() -> list() != null && list().getChildCount() == 3);

        // Left for the member home, which does not follow the network: going offline there is no crash.
        Singleton.getInstance().saveValue(activity, "hash_code", "1001");
        activity.findViewById(R.id.tab_royal_club).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        network(null);

        // Shown again, the list hears the network come back.
        activity.findViewById(R.id.tab_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list was not showing when the network went, yet shown again it displays the offline
        // panel.
        assertTrue(activity.findViewById(R.id.rl_noData).isShown());
        network(online);
        // Restoring the network and broadcasting makes the shown list post the back-online
        // snackbar.
        ServerRule.waitFor(() -> snackbarSays("You are back online."));

        // Home, opened from the list, hears the network go.
        activity.findViewById(R.id.tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Going offline while home shows must bring up the no-data panel.
        network(null);
        assertTrue(activity.findViewById(R.id.rl_noData).isShown());
    }

    @Test
    public void aRowSwipedOfflineComesBack() {
        start("1");
        activity.findViewById(R.id.tab_notifications).performClick();
        ServerRule.waitFor(() -> list() != null && list().getChildCount() == 3);
        network(null);
        // Offline, the swipe cannot delete, so it must be undone rather than remove the row.
        swipeLeft(list(), list().getChildAt(1));
        ServerRule.waitFor(() -> snackbarSays("No internet connection."));
        // The swipe moves the row as the list draws itself; once settled, the row is back in place.
        Canvas canvas = new Canvas(Bitmap.createBitmap(list().getWidth(), list().getHeight(), Bitmap.Config.ARGB_8888));
        ServerRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            list().draw(canvas);
            return list().getChildCount() == 3 && list().getChildAt(1).getTranslationX() == 0;
        });
        assertEquals("Weekend sale", text(list().getChildAt(1), R.id.text_title));
    }

    @Test
    public void serverErrorsOnListAndDeleteLeaveNoSpinner() {
        start("1");
        activity.findViewById(R.id.tab_notifications).performClick();
        ServerRule.waitFor(() -> list() != null && list().getChildCount() == 3);

        CountDownLatch answer = new CountDownLatch(1);
        // The delete handler waits on the latch, so the spinner can be seen while the request is
        // pending.
        server.server().route("/web_new/remove_notification.php", r -> {
            answer.await();
            throw new IllegalStateException("down");
        });
        swipeLeft(list(), list().getChildAt(1));
        Dialog progress = ShadowDialog.getLatestDialog();
        ServerRule.waitFor(progress::isShowing);
        answer.countDown();
        ServerRule.waitFor(() -> !progress.isShowing());

        // Now the list call itself fails; reopening the tab through home fetches it again, and the
        // spinner must close with no rows shown.
        server.server().route("/web_new/normal_notification.php", r -> { throw new IllegalStateException("down"); });
        activity.findViewById(R.id.tab_home).performClick();
        activity.findViewById(R.id.tab_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, list().getChildCount());
    }
}
