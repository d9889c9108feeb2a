/*
 * Robolectric tests for the member's alteration list, opened from the Royal Club home through
 * basketTV with the stored code "1001". The first test reads the cards in the RecyclerView, checks
 * status colours, and applies status filters from the toolbar's filter sheet. The second test
 * covers an answer that arrives after back and an HTTP 500 answer. The activity and screen fields
 * are set inside each test and then read by the slips and filter helpers.
 */
package com.fentalin.landmark.view.fragment;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.fentalin.landmark.RoyalClubScreens.afterLateAnswer;
import static com.fentalin.landmark.RoyalClubScreens.dialogWith;
import static com.fentalin.landmark.RoyalClubScreens.failOn;
import static com.fentalin.landmark.RoyalClubScreens.openRoyalClubTab;
import static com.fentalin.landmark.RoyalClubScreens.rows;
import static com.fentalin.landmark.RoyalClubScreens.slowDown;
import static com.fentalin.landmark.RoyalClubScreens.text;
import static com.fentalin.landmark.RoyalClubScreens.toastOnceTheSpinnerGoes;
import static com.fentalin.landmark.RoyalClubScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlterationListFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;
    private View screen;

    /**
     * Returns the slip number of each visible card in order. It returns an empty list when the
     * RecyclerView is not visible, so "[]" covers both a hidden list and one with no rows.
     */
    private List<String> slips() {
        RecyclerView list = screen.findViewById(R.id.alterationListRecyclerView);
        List<String> slips = new ArrayList<>();
        if (list.getVisibility() == View.VISIBLE) {
            for (View card : rows(list)) slips.add(text(card, R.id.slipNoTV));
        }
        return slips;
    }

    /**
     * status is the id of a view in the filter sheet, not a status value. The sheet is located as
     * the dialog that contains pendingTV, so the filter menu item must be visible before it is
     * used.
     */
    private void filter(int status) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_filter).isVisible());
        menu.performIdentifierAction(R.id.action_filter, 0);
        Dialog sheet = dialogWith(R.id.pendingTV);
        sheet.findViewById(status).performClick();
    }

    @Test
    public void listsTheMembersAlterationsAndFiltersThemByStatus() {
        activity = openRoyalClubTab("1001");
        // The member home shows mainLayout only after its data loads, and basketTV is tapped only
        // after that.
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.basketTV).performClick();
        screen = waitForScreen(activity, AlterationListFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.alterationListRecyclerView);
        ServerRule.waitFor(() -> list.getAdapter() != null);

        assertEquals("Alteration List", activity.getSupportActionBar().getTitle());
        List<View> cards = rows(list);
        // Four alterations come back. The first card is Pending and shown in red, and the last
        // card is green.
        assertEquals(4, cards.size());
        TextView pending = cards.get(0).findViewById(R.id.statusTV);
        assertEquals("Pending", pending.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorRed), pending.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.greenColor),
                ((TextView) cards.get(3).findViewById(R.id.statusTV)).getCurrentTextColor());

        // The ready-for-trial filter keeps two of the four, in the order "ALT-2188" then
        // "ALT-2150".
        filter(R.id.readyForTrialTV);
        assertEquals("[ALT-2188, ALT-2150]", slips().toString());

        filter(R.id.readyForDeliveryTV);
        // No alteration is ready for delivery, so the list is hidden and the empty layout shows
        // its message instead.
        assertEquals("[]", slips().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyDataLayout).getVisibility());
        assertEquals("No Alteration Found!", text(screen, R.id.firstTV));
    }

    @Test
    public void anAnswerAfterBackOrAnHttpErrorLeavesTheAppRunning() {
        // The list answer is held back, and afterLateAnswer waits on the returned flag so that the
        // reply lands after back has left the screen; the test then checks that the app goes on.
        AtomicBoolean answered = slowDown(server, "/web_new/alterationList.php");
        activity = openRoyalClubTab("1001");
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.basketTV).performClick();
        waitForScreen(activity, AlterationListFragment.class);
        activity.onBackPressed();
        afterLateAnswer(answered);

        // From here the list route fails, and the screen must show the HTTP status text as a toast
        // and no cards.
        failOn(server, "/web_new/alterationList.php");
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.basketTV).performClick();
        screen = waitForScreen(activity, AlterationListFragment.class).getView();
        assertEquals("HTTP 500 Internal Server Error", toastOnceTheSpinnerGoes());
        assertEquals("[]", slips().toString());
    }
}
