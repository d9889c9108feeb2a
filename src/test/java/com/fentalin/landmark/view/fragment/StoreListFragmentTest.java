/*
 * Tests of the store list that opens from the Royal Club home through the fourthTV entry. The
 * first test follows one branch row through its navigation, phone and mail intents, then through
 * its gallery dialog and the slideshow of a picture, and finally goes back home. The second test
 * checks that both an HTTP 500 and an unreachable server are reported in a toast once the spinner
 * closes, with nothing listed.
 */
package com.fentalin.landmark.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.SlideshowDialogFragment;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.fentalin.landmark.RoyalClubScreens.dialogWith;
import static com.fentalin.landmark.RoyalClubScreens.failOn;
import static com.fentalin.landmark.RoyalClubScreens.openRoyalClubTab;
import static com.fentalin.landmark.RoyalClubScreens.rows;
import static com.fentalin.landmark.RoyalClubScreens.shownTexts;
import static com.fentalin.landmark.RoyalClubScreens.text;
import static com.fentalin.landmark.RoyalClubScreens.toastOnceTheSpinnerGoes;
import static com.fentalin.landmark.RoyalClubScreens.waitAsTimePasses;
import static com.fentalin.landmark.RoyalClubScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreListFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsEveryBranchAndShowsItsPicturesWayPhoneAndMail() {
        MainActivity activity = openRoyalClubTab("1001");
        // The entry is tapped only after the home layout is visible, that is, once the home data
        // has loaded.
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.fourthTV).performClick();
        StoreListFragment stores = waitForScreen(activity, StoreListFragment.class);
        RecyclerView list = stores.getView().findViewById(R.id.storeListRecyclerView);
        ServerRule.waitFor(() -> list.getAdapter() != null);

        assertEquals("Our Stores", activity.getSupportActionBar().getTitle());
        List<View> branches = rows(list);
        assertEquals(3, branches.size());
        // The expected string is the row's shown texts joined by "|", in this order: name,
        // address, phone, mail and hours.
        assertEquals("Royal Fashion City Centre|MG Road, Kochi 682016|04842380011|citycentre@royalfashion.example|10 am - 10 pm",
                shownTexts(branches.get(0)));
        assertEquals("Royal Fashion Lulu Mall", text(branches.get(1), R.id.branchName));
        assertEquals("Kids Corner City Centre", text(branches.get(2), R.id.branchName));
        // The lastView of the third and last row is expected to be hidden.
        assertEquals(View.GONE, branches.get(2).findViewById(R.id.lastView).getVisibility());

        branches.get(0).findViewById(R.id.navigationIcon).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // exactly once and in order.
        Intent way = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, way.getAction());
        // The geo URI gives the coordinates twice, the second time as a query labelled with the
        // branch name, with its spaces encoded as %20.
        assertEquals("geo:9.9816,76.2999?q=9.9816,76.2999(Royal%20Fashion%20City%20Centre)", way.getDataString());
        branches.get(0).findViewById(R.id.phoneIcon).performClick();
        assertEquals("tel:04842380011", shadowOf(activity).getNextStartedActivity().getDataString());
        branches.get(0).findViewById(R.id.emailTV).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:citycentre@royalfashion.example", mail.getDataString());

        branches.get(0).findViewById(R.id.galleryIcon).performClick();
        Dialog gallery = dialogWith(R.id.galleryRecyclerView);
        List<View> pictures = rows((RecyclerView) gallery.findViewById(R.id.galleryRecyclerView));
        assertEquals(3, pictures.size());
        // Picasso hands its pictures over in timed batches, so the clock has to move.
        waitAsTimePasses(() -> pictures.get(1).findViewById(R.id.loader).getVisibility() == View.GONE);
        // Once the loader is gone, the picture must actually hold a drawable.
        assertNotNull(((ImageView) pictures.get(1).findViewById(R.id.storeImage)).getDrawable());

        // The second picture has index 1. The slideshow opens at that index and labels it "2 of
        // 3", counting from one.
        pictures.get(1).performClick();
        // The fragment is found by its "slideshow" tag. Both the transaction and the view creation
        // are waited for before reading its label.
        ServerRule.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("slideshow") != null);
        SlideshowDialogFragment slideshow = (SlideshowDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("slideshow");
        ServerRule.waitFor(() -> slideshow.getView() != null);
        assertEquals("2 of 3", text(slideshow.getView(), R.id.lbl_count));
        assertEquals(1, ((ViewPager) slideshow.getView().findViewById(R.id.viewpager)).getCurrentItem());

        // The slideshow is dismissed first. One back press is then expected to return to the Royal
        // Club home, with the gallery dialog closed.
        slideshow.dismiss();
        activity.onBackPressed();
        waitForScreen(activity, RoyalClubHomeFragment1.class);
        assertFalse(gallery.isShowing());
    }

    @Test
    public void anHttpErrorOrAServerOutOfReachIsReportedAndTheSpinnerGoes() {
        MainActivity activity = openRoyalClubTab("1001");
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        // The route fails only after the home screen has loaded, so just the store request gets
        // the error.
        failOn(server, "/web_new/stores.php");
        activity.findViewById(R.id.fourthTV).performClick();
        StoreListFragment stores = waitForScreen(activity, StoreListFragment.class);
        assertEquals("HTTP 500 Internal Server Error", toastOnceTheSpinnerGoes());
        // A failed load leaves the list without an adapter.
        assertNull(((RecyclerView) stores.getView().findViewById(R.id.storeListRecyclerView)).getAdapter());

        activity.onBackPressed();
        waitForScreen(activity, RoyalClubHomeFragment1.class);
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        // The server address is switched through the landmark.server property to port 1 on the
        // loopback address. The connection there is expected to be refused, which gives the
        // "Failed to connect" toast.
        System.setProperty("landmark.server", "http://127.0.0.1:1");
        activity.findViewById(R.id.fourthTV).performClick();
        waitForScreen(activity, StoreListFragment.class);
        assertTrue(toastOnceTheSpinnerGoes().startsWith("Failed to connect"));
    }
}
