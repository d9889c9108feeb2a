package com.fentalin.landmark.view.activity;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.fentalin.landmark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    @Test
    public void opensOnHomeWithToolbarTabsAndFilterItem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertSame(activity, MainActivity.getInstance());
        assertSame(activity, MainActivity.getInstace());
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());

        activity.findViewById(R.id.tab_notifications).performClick();
        assertTrue(activity.findViewById(R.id.tab_notifications).isSelected());
        assertFalse(activity.findViewById(R.id.tab_home).isSelected());

        activity.setToolbarTitle("My Account");
        assertEquals("My Account", activity.getSupportActionBar().getTitle());

        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_filter));

        controller.destroy();
        assertNull(MainActivity.getInstance());
    }
}
