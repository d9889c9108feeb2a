/*
 * Covers MainActivity's shell. It checks the static instance the activity publishes while alive,
 * tab selection, the toolbar title and filter item, and Back from a non-home tab. It also checks
 * the unread count, which is shown on the notifications tab and broadcast to the launcher once the
 * in-process server has answered.
 */
package com.fentalin.landmark.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void opensOnHomeWithToolbarTabsAndFilterItem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // getInstance returns this activity between setup and destroy; after destroy it must
        // return null, as the end of the test checks.
        assertSame(activity, MainActivity.getInstance());
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());

        activity.findViewById(R.id.tab_notifications).performClick();
        assertTrue(activity.findViewById(R.id.tab_notifications).isSelected());
        assertFalse(activity.findViewById(R.id.tab_home).isSelected());

        activity.setToolbarTitle("My Account");
        assertEquals("My Account", activity.getSupportActionBar().getTitle());

        // Idling the main looper lets posted work, such as building the toolbar's menu, run before
        // the menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_filter));

        // Back from the notification list goes Home.
        activity.onBackPressed();
        // Back is handled through posted steps, so the looper is idled before the home tab's
        // selection is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());

        controller.destroy();
        assertNull(MainActivity.getInstance());
    }

    @Test
    public void showsTheUnreadCountOnTheNotificationsTabAndTheLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        // A saved uid and phone number stand for a logged-in user. The unread count then comes
        // from the server, which answers 2 for this user.
        Singleton.getInstance().saveValue(app, "uid", "1");
        Singleton.getInstance().saveValue(app, "phone_number", "+919800000001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = activity.findViewById(R.id.notification_badge);
        // The badge appears only after the server's answer, so the test waits until it is shown
        // rather than checking right after setup.
        ServerRule.waitFor(badge::isShown);
        assertEquals("2", badge.getText().toString());
        Intent launcher = null;
        // The loop keeps the last BADGE_COUNT_UPDATE broadcast, so an earlier one with an older
        // count is not what gets checked. If none was sent, launcher stays null and the next line
        // throws NullPointerException.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) {
                launcher = sent;
            }
        }
        assertEquals(2, launcher.getIntExtra("badge_count", -1));
        assertEquals("com.fentalin.landmark", launcher.getStringExtra("badge_count_package_name"));
        // The broadcast names the app's package and SplashScreen, not MainActivity, as the badge's
        // target class.
        assertEquals(SplashScreen.class.getName(), launcher.getStringExtra("badge_count_class_name"));
    }
}
