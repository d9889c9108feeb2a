/*
 * Robolectric tests of the home screen that MainActivity opens on. Each test saves a uid, builds
 * the activity through startMain and checks the screen against the responses of the test server
 * run by ServerRule. The tests cover the promotion slider and stories strip, the offline panel and
 * its reload when a connection returns, an HTTP error, the first location request and the
 * two-press exit. Loading is asynchronous, so each test waits with ServerRule.waitFor or by moving
 * the main looper's clock before it asserts.
 */
package com.fentalin.landmark.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class STORES_Fragment_NewTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The uid is saved before the activity is built because setup() drives it through onCreate,
     * onStart and onResume in one call, so the value has to be in place beforehand.
     */
    private MainActivity startMain(String uid) {
        Singleton.getInstance().saveValue(RuntimeEnvironment.getApplication(), "uid", uid);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so call
     * this only once the strip has children, or it throws a NullPointerException.
     */
    private static String nameAt(RecyclerView strip, int position) {
        return ((TextView) strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void homeShowsThePromotionsAndTheStoriesStrip() {
        MainActivity main = startMain("1");
        RecyclerView strip = main.findViewById(R.id.recyclerView);
        // Waits for laid-out children as well as an adapter, because nameAt reads view holders
        // that exist only after layout.
        ServerRule.waitFor(() -> strip.getAdapter() != null && strip.getChildCount() > 0);

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof STORES_Fragment_New);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_noData).getVisibility());

        ViewPagerEx slides = main.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        InfinitePagerAdapter adapter = (InfinitePagerAdapter) slides.getAdapter();
        // The infinite adapter's own count is not the number of slides, so the real adapter's
        // count is compared.
        assertEquals(3, adapter.getRealCount());
        // The slide at index 1 must point at the test server's origin, which shows image URLs are
        // built from the server address in use.
        assertEquals(server.server().origin() + "/images/promo_school.png", adapter.getRealAdapter().getSliderView(1).getUrl());

        // Six users have stories now (the seventh has none); names break at their first space.
        assertEquals(6, strip.getAdapter().getItemCount());
        assertEquals("Royal\nFashion", nameAt(strip, 0));
        assertEquals("Kids\nCorner", nameAt(strip, 1));
        // The first story's picture is expected to be drawn as a circle.
        assertTrue(strip.getChildAt(0).findViewById(R.id.image) instanceof CircleImageView);
    }

    @Test
    public void homeShowsTheOfflinePanelWithoutAConnectionAndLoadsWhenItComesBack() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection. It is set and broadcast before the activity
        // starts so that the home screen starts offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity main = startMain("1");
        // One second of looper time lets the posted start-up work run before the panels are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_noData).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_layout).getVisibility());
        assertEquals(main.getString(R.string.home_no_internet), ((TextView) main.findViewById(R.id.message)).getText().toString());
        RecyclerView strip = main.findViewById(R.id.recyclerView);
        // No adapter means the strip was never filled while offline.
        assertEquals(null, strip.getAdapter());

        // The arguments are the detailed state, the Wi-Fi type, subtype 0, available true and the
        // connected state, so the app sees a working network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The second broadcast should trigger the reload, and the test waits only for the strip's
        // adapter to show that it happened.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ServerRule.waitFor(() -> strip.getAdapter() != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_noData).getVisibility());
        ViewPagerEx slides = main.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        assertEquals(3, ((InfinitePagerAdapter) slides.getAdapter()).getRealCount());
    }

    @Test
    public void anHttpErrorOnTheHomeDataClosesTheProgressDialogAndSaysSo() {
        // Only the home-data route fails. The thrown exception is expected to reach the app as the
        // HTTP 500 toast checked below.
        server.server().route("/web_new/getHomePagenew.php", r -> { throw new IllegalStateException("down"); });
        MainActivity main = startMain("1");
        // The latest dialog right after start-up is the progress dialog of the home load, and it
        // must close even when the load fails.
        Dialog progress = ShadowDialog.getLatestDialog();
        ServerRule.waitFor(() -> !progress.isShowing());
        assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void firstHomeLoadAsksForLocationAndARefusalSaysPermissionDenied() {
        // Resetting this static value makes the home screen behave as on a first run, which
        // requests location.
        Singleton.locationChk = "0"; // a fresh start of the app
        MainActivity main = startMain("1");
        RecyclerView strip = main.findViewById(R.id.recyclerView);
        ServerRule.waitFor(() -> strip.getAdapter() != null);

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The same request code 124 is passed back to onRequestPermissionsResult, since
        // Robolectric never answers a permission request by itself.
        assertEquals(124, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);

        // Both permissions denied should give the denial toast.
        main.onRequestPermissionsResult(124, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsClosesTheApp() {
        MainActivity main = startMain("1");
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // 2100 ms is beyond the two-second window, so the next press counts as a new first press
        // and only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed(); // too late: warns again
        assertFalse(main.isFinishing());

        // 1500 ms after the last warning is inside the window, so this press finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
