/*
 * Walks one member who has no history through the three tiles of the Royal Club home: coupons,
 * alterations and bills. Between tiles the test presses back, waits for the home fragment and then
 * for its main layout to become visible, and only then taps the next tile, since the tiles sit in
 * that layout. Each list screen loads asynchronously, so its empty state is polled for before it
 * is read.
 */
package com.fentalin.landmark.view.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.fentalin.landmark.RoyalClubScreens.openRoyalClubTab;
import static com.fentalin.landmark.RoyalClubScreens.text;
import static com.fentalin.landmark.RoyalClubScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A member with no coupons, alterations or bills yet: each tile's screen says so. */
@RunWith(RobolectricTestRunner.class)
public class MemberWithoutHistoryTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void seesAnEmptyStateOnEachTile() {
        // Opening the tab with member code 1002 lands on the member home directly, with no login
        // step.
        MainActivity activity = openRoyalClubTab("1002");
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.cashBackTV).performClick();
        View coupons = waitForScreen(activity, CashbackVoucherListFragment.class).getView();
        // The coupon list loads asynchronously, so the empty panel is polled for before its
        // message is read; the list view stays hidden.
        ServerRule.waitFor(() -> coupons.findViewById(R.id.emptyDataLayout).getVisibility() == View.VISIBLE);
        assertEquals("We are working on best deals for you!", text(coupons, R.id.firstTV));
        assertEquals(View.GONE, coupons.findViewById(R.id.rv_cashbackVouchers).getVisibility());

        activity.onBackPressed();
        waitForScreen(activity, RoyalClubHomeFragment1.class);
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.basketTV).performClick();
        View alterations = waitForScreen(activity, AlterationListFragment.class).getView();
        ServerRule.waitFor(() -> alterations.findViewById(R.id.emptyDataLayout).getVisibility() == View.VISIBLE);
        assertEquals("No Alteration Found!", text(alterations, R.id.firstTV));
        // With no alterations to filter, the toolbar's filter action is hidden.
        assertFalse(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_filter).isVisible());

        activity.onBackPressed();
        waitForScreen(activity, RoyalClubHomeFragment1.class);
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.billTV).performClick();
        waitForScreen(activity, TotalPurchaseFragment.class);
        // The bill screen's empty state is only a toast, polled for after the screen shows.
        ServerRule.waitFor(() -> "No purchases yet".equals(ShadowToast.getTextOfLatestToast()));
    }
}
