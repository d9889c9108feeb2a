/*
 * Tests of the My Purchases screen, opened from the Royal Club home through billTV. The first test
 * checks the bill rows, opens the first bill to see its details, closes it again and goes back.
 * The second test makes the shopping-history request fail and expects the spinner to go with no
 * list.
 */
package com.fentalin.landmark.view.fragment;

import android.os.Looper;
import android.view.View;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.AnimatedExpandableListView;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static com.fentalin.landmark.RoyalClubScreens.RC;
import static com.fentalin.landmark.RoyalClubScreens.failOn;
import static com.fentalin.landmark.RoyalClubScreens.openRoyalClubTab;
import static com.fentalin.landmark.RoyalClubScreens.rows;
import static com.fentalin.landmark.RoyalClubScreens.shownTexts;
import static com.fentalin.landmark.RoyalClubScreens.toastOnceTheSpinnerGoes;
import static com.fentalin.landmark.RoyalClubScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TotalPurchaseFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheBillsUnderTheMemberCardAndOpensABillsDetails() {
        MainActivity activity = openRoyalClubTab("1001");
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.billTV).performClick();
        TotalPurchaseFragment purchases = waitForScreen(activity, TotalPurchaseFragment.class);
        AnimatedExpandableListView list = purchases.getView().findViewById(R.id.purchaseListView);
        // The list is filled asynchronously, so the test waits for its expandable adapter.
        ServerRule.waitFor(() -> list.getExpandableListAdapter() != null);

        assertEquals("My Purchases", activity.getSupportActionBar().getTitle());
        List<View> rows = rows(list);
        assertEquals(3, rows.size());
        // The first row carries the member's name and number along with the first bill's date and
        // amount. " +" allows any run of spaces between the first and last name, and the shown
        // texts are the assertion message.
        assertTrue(shownTexts(rows.get(0)), shownTexts(rows.get(0)).matches("Asha +Menon\\|50001\\|23/03/2019\\|₹ 5800"));
        assertEquals("16/02/2019|₹ 2600", shownTexts(rows.get(1)));
        assertEquals("05/01/2019|₹ 4200", shownTexts(rows.get(2)));

        // Clicking group 0 expands it. The rows are read again because the expanded bill's detail
        // row now sits at index 1.
        list.performItemClick(rows.get(0), 0, list.getItemIdAtPosition(0));
        rows = rows(list);
        assertTrue(list.isGroupExpanded(0));
        assertEquals("Royal Fashion Lulu Mall|RF/19/1130|5800|116.0|134.0|50.0", shownTexts(rows.get(1)));

        list.performItemClick(rows.get(0), 0, list.getItemIdAtPosition(0));
        // Collapsing is animated, so one second of looper time is run before checking that only
        // the three bill rows remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(list.isGroupExpanded(0));
        assertEquals(3, rows(list).size());

        activity.onBackPressed();
        waitForScreen(activity, RoyalClubHomeFragment1.class);
    }

    @Test
    public void anHttpErrorOnTheBillsTakesTheSpinnerAway() {
        // The failure is set before the tab opens. The home screen still loads, so only the bills
        // request returns the error.
        failOn(server, RC + "GetShoppingHistory");
        MainActivity activity = openRoyalClubTab("1001");
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.billTV).performClick();
        TotalPurchaseFragment purchases = waitForScreen(activity, TotalPurchaseFragment.class);
        // The toast text is not checked here. The call serves only to wait until the spinner has
        // gone.
        toastOnceTheSpinnerGoes();
        AnimatedExpandableListView list = purchases.getView().findViewById(R.id.purchaseListView);
        assertNull(list.getExpandableListAdapter());
    }
}
