/*
 * Drives MainActivity's navigation drawer through the toolbar's menu button and checks where each
 * row leads. The rows depend on a saved hash code: without one, five rows are listed, and with
 * one, "My Profile" and "Brand Basket" join them. RoyalClubScreens' rows() lays out the window so
 * the list has children, settleDrawer steps the slide to its end, and waitForScreen runs the
 * looper until fragment_container holds the expected fragment. Member screens are checked against
 * the in-process server's data, including a late answer after Back and an HTTP error.
 */
package com.fentalin.landmark.view.activity;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.fragment.BrandPurFragment;
import com.fentalin.landmark.view.fragment.FBFragment;
import com.fentalin.landmark.view.fragment.NotificationListFragment;
import com.fentalin.landmark.view.fragment.PersonalDetailFragment;
import com.fentalin.landmark.view.fragment.PrinterestFragment;
import com.fentalin.landmark.view.fragment.RoyalClubHomeFragment1;
import com.fentalin.landmark.view.fragment.STORES_Fragment_New;
import com.fentalin.landmark.view.fragment.WebsiteFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.fentalin.landmark.RoyalClubScreens.RC;
import static com.fentalin.landmark.RoyalClubScreens.afterLateAnswer;
import static com.fentalin.landmark.RoyalClubScreens.failOn;
import static com.fentalin.landmark.RoyalClubScreens.rows;
import static com.fentalin.landmark.RoyalClubScreens.screen;
import static com.fentalin.landmark.RoyalClubScreens.shownTexts;
import static com.fentalin.landmark.RoyalClubScreens.slowDown;
import static com.fentalin.landmark.RoyalClubScreens.text;
import static com.fentalin.landmark.RoyalClubScreens.toastOnceTheSpinnerGoes;
import static com.fentalin.landmark.RoyalClubScreens.waitAsTimePasses;
import static com.fentalin.landmark.RoyalClubScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreDrawerTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by start and read by every helper below, so start must run first in each test.
     */
    private MainActivity activity;

    /**
     * hash_code is saved after setup, so the activity is already built before a member is known.
     * The drawer's rows are read again each time it opens, as the second opening in the first test
     * shows.
     */
    private MainActivity start(String hashCode) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (hashCode != null) {
            Singleton.getInstance().saveValue(activity, "hash_code", hashCode);
        }
        return activity;
    }

    /** Opens the drawer with the toolbar's menu button and returns its list. */
    private RecyclerView openDrawer() {
        // The menu button has no id to look it up by, so it is found by its content description,
        // drawer_open. get(0) throws if the toolbar has no such button.
        ArrayList<View> buttons = new ArrayList<>();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.findViewsWithText(buttons, activity.getString(R.string.drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        settleDrawer(true);
        return activity.findViewById(R.id.more_list);
    }

    /** Runs the drawer's slide to its end: a window that is never drawn here has to be stepped on by hand. */
    private void settleDrawer(boolean open) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Laying out the whole window at 1080x1920 through rows() gives the drawer measured
        // bounds, so its slide has a distance to run.
        rows(activity.findViewById(R.id.more_list));
        waitAsTimePasses(() -> {
            // computeScroll steps the drawer's slide, and waitAsTimePasses moves the clock 100 ms
            // between checks. Together they bring the drawer fully open or fully closed.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    /**
     * Each tap opens the drawer afresh and waits for it to close again, so rows can be tapped one
     * after another from any screen. Positions count from 0 in the list as currently shown.
     */
    private void tapRow(int position) {
        RecyclerView list = openDrawer();
        rows(list).get(position).performClick();
        settleDrawer(false);
    }

    @Test
    public void theDrawerShowsMemberScreensOnlyAfterALoginAndEachRowOpensItsScreen() {
        start(null);
        RecyclerView list = openDrawer();
        rows(list);
        // Logged-out order; position 1 is Notifications, and positions 3 to 5 are the web pages
        // used further down.
        assertEquals("Home|Notifications|Website|Facebook|Pinterest", shownTexts(list));
        rows(list).get(1).performClick();
        settleDrawer(false);
        waitForScreen(activity, NotificationListFragment.class);
        assertTrue(activity.findViewById(R.id.tab_notifications).isSelected());

        Singleton.getInstance().saveValue(activity, "hash_code", "1001");
        list = openDrawer();
        rows(list);
        // With a hash code, "My Profile" (position 2) and "Brand Basket" (position 6) join the
        // list, which shifts the web pages down by one.
        assertEquals("Home|Notifications|My Profile|Website|Facebook|Pinterest|Brand Basket", shownTexts(list));
        rows(list).get(0).performClick();
        // Row 0, Home, leads back to the stores screen and selects the home tab.
        waitForScreen(activity, STORES_Fragment_New.class);
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void myProfileShowsTheMembersWholeNameMailAndMobileAndBackGoesToTheMemberHome() {
        start("1002");
        // Row 2 is My Profile in the member list shown for hash code "1002".
        tapRow(2);
        PersonalDetailFragment profile = waitForScreen(activity, PersonalDetailFragment.class);
        // The mobile field stays empty until the server's member details arrive, so a non-empty
        // value means the answer has been applied.
        ServerRule.waitFor(() -> text(profile.getView(), R.id.memberMobileTV).length() > 0);
        // Ravi has a middle and a last name: both belong in the name.
        assertEquals("Ravi Shankar Kumar", text(profile.getView(), R.id.memberNameTV));
        assertEquals("ravi.kumar@example.com", text(profile.getView(), R.id.memberEmailIdTV));
        assertEquals("9800000003", text(profile.getView(), R.id.memberMobileTV));

        activity.onBackPressed();
        // For a member, Back from a member screen lands on RoyalClubHomeFragment1, not on the
        // stores home.
        waitForScreen(activity, RoyalClubHomeFragment1.class);
    }

    @Test
    public void brandBasketShowsASlicePerBrandWithItsShareAndBackGoesToTheMemberHome() {
        start("1001");
        // Row 6 is Brand Basket in the member list.
        tapRow(6);
        BrandPurFragment basket = waitForScreen(activity, BrandPurFragment.class);
        PieChart chart = basket.getView().findViewById(R.id.chart1);
        ServerRule.waitFor(() -> chart.getData() != null);
        assertEquals(activity.getString(R.string.brand_basket), activity.getSupportActionBar().getTitle());
        PieDataSet slices = chart.getData().getDataSet();
        assertEquals(2, slices.getEntryCount());
        assertEquals("Royal Fashion", slices.getEntryForIndex(0).getLabel());
        // The two shares, 79.4 and 20.6, add up to 100, so each slice holds a brand's percentage
        // rather than an amount.
        assertEquals(79.4f, slices.getEntryForIndex(0).getY(), 0.01f);
        assertEquals("Kids Corner", slices.getEntryForIndex(1).getLabel());
        assertEquals(20.6f, slices.getEntryForIndex(1).getY(), 0.01f);

        activity.onBackPressed();
        waitForScreen(activity, RoyalClubHomeFragment1.class);
    }

    @Test
    public void theWebPagesLoadTheirAddressAndBackGoesHome() {
        start(null);
        // Logged out, rows 3, 4 and 5 are the three web pages. Each page is checked by the last
        // URL its WebView was told to load, not by page content.
        Object[][] pages = {{3, WebsiteFragment.class, "https://clothing-shop.example/"},
                {4, FBFragment.class, "https://www.facebook.com/ExampleBoutique/"},
                {5, PrinterestFragment.class, "https://in.pinterest.com/examplemall/"}};
        for (Object[] page : pages) {
            tapRow((Integer) page[0]);
            waitForScreen(activity, (Class<? extends android.support.v4.app.Fragment>) page[1]);
            WebView web = screen(activity).getView().findViewById(R.id.webview);
            assertEquals(page[2], shadowOf(web).getLastLoadedUrl());
            activity.onBackPressed();
            // For a guest, Back from a web page returns to the stores home, so each pass of the
            // loop starts from the same place.
            waitForScreen(activity, STORES_Fragment_New.class);
        }
    }

    /** Opens the drawer's row, leaves with Back before its answer, then opens it again to an HTTP error. */
    private <T extends android.support.v4.app.Fragment> T leaveBeforeTheAnswerThenMeetAnHttpError(
            int row, String path, Class<T> type) {
        // First the answer for path is delayed: the screen is opened and left with Back, and
        // afterLateAnswer lets the late answer reach the app while the screen is gone. Then the
        // same path is made to fail. toastOnceTheSpinnerGoes requires the last dialog to be the
        // progress spinner and waits for it to close, so the screen is returned only after its
        // failed call has finished.
        AtomicBoolean answered = slowDown(server, path);
        tapRow(row);
        waitForScreen(activity, type);
        activity.onBackPressed();
        afterLateAnswer(answered);
        waitForScreen(activity, RoyalClubHomeFragment1.class);

        // failOn replaces the slowed route for the same path, so the second opening meets an HTTP
        // error instead of a late answer.
        failOn(server, path);
        tapRow(row);
        T screen = waitForScreen(activity, type);
        toastOnceTheSpinnerGoes();
        return screen;
    }

    @Test
    public void myProfileAndBrandBasketOutliveBackBeforeTheirAnswerAndAnHttpError() {
        start("1001");
        View profile = leaveBeforeTheAnswerThenMeetAnHttpError(2, RC + "GetMemberDetails", PersonalDetailFragment.class).getView();
        // An empty mobile field shows the failed answer filled nothing in; the null chart data
        // below shows the same for Brand Basket.
        assertEquals("", text(profile, R.id.memberMobileTV));
        activity.onBackPressed();
        waitForScreen(activity, RoyalClubHomeFragment1.class);

        View basket = leaveBeforeTheAnswerThenMeetAnHttpError(6, RC + "BrandWisePurchase", BrandPurFragment.class).getView();
        assertNull(((PieChart) basket.findViewById(R.id.chart1)).getData());
    }
}
