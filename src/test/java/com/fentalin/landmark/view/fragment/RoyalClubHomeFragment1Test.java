/*
 * Checks the Royal Club member home: the member's details, QR code, shopping tiers and the ruler
 * list that marks progress. It also covers an unknown member code, leaving before the server
 * answers, and HTTP errors on either of the two calls. Each test opens the tab with a member code,
 * so the home loads without a login step. Shared RoyalClubScreens helpers slow down or fail named
 * server calls and read text, toasts and the QR image.
 */
package com.fentalin.landmark.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import static com.fentalin.landmark.RoyalClubScreens.RC;
import static com.fentalin.landmark.RoyalClubScreens.afterLateAnswer;
import static com.fentalin.landmark.RoyalClubScreens.failOn;
import static com.fentalin.landmark.RoyalClubScreens.idle;
import static com.fentalin.landmark.RoyalClubScreens.openRoyalClubTab;
import static com.fentalin.landmark.RoyalClubScreens.qrText;
import static com.fentalin.landmark.RoyalClubScreens.rows;
import static com.fentalin.landmark.RoyalClubScreens.screen;
import static com.fentalin.landmark.RoyalClubScreens.slowDown;
import static com.fentalin.landmark.RoyalClubScreens.text;
import static com.fentalin.landmark.RoyalClubScreens.toastOnceTheSpinnerGoes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoyalClubHomeFragment1Test {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheMemberWithQrCodeAndShoppingStatusAndBackGoesHome() throws Exception {
        MainActivity activity = openRoyalClubTab("1001");
        // The shopping status arrives after the member details, so waiting for its text means both
        // loads have landed.
        ServerRule.waitFor(() -> text(activity.findViewById(android.R.id.content), R.id.currentShoppingTV).length() > 0);
        View home = screen(activity).getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.mainLayout).getVisibility());
        assertEquals("Asha Menon", text(home, R.id.nameTV));
        assertEquals("9800000001", text(home, R.id.mobileTV));
        assertEquals("asha.menon@example.com", text(home, R.id.emailTV));
        assertEquals("134", text(home, R.id.pointsTV));
        // Loading the home also keeps the member's phone under member_phone_number.
        assertEquals("9800000001", Singleton.getInstance().getValue(activity, "member_phone_number"));
        // The QR image is decoded back to the member's card code.
        assertEquals("RC50001", qrText((ImageView) home.findViewById(R.id.QR_Image)));

        assertEquals("Shopping Till Now - ₹12600", text(home, R.id.currentShoppingTV));
        assertEquals("₹0", text(home, R.id.gp1Pt1TV));
        assertEquals("₹10000", text(home, R.id.gp2Pt1TV));
        assertEquals("₹25000", text(home, R.id.gp3Pt1TV));
        assertEquals("  2 pts per ₹100", text(home, R.id.gp2Pt2TV));
        // 12600 lies 2600 into Gold's 15000 (steps of 300): tick 50 + 8, rounded up to 59.
        RecyclerView ruler = home.findViewById(R.id.viewRecyclerView);
        // 101 ticks cover positions 0 to 100.
        assertEquals(101, ruler.getAdapter().getItemCount());
        // Position 59 may be off screen, so the ruler is scrolled and laid out before its holder
        // is fetched.
        ruler.scrollToPosition(59);
        rows(ruler);
        View tick = ruler.findViewHolderForAdapterPosition(59).itemView;
        assertEquals(View.VISIBLE, tick.findViewById(R.id.firstSolidVeryShort).getVisibility());

        // Back from the member home goes to the stores screen with the home tab selected, not to
        // login.
        activity.onBackPressed();
        idle();
        assertTrue(screen(activity) instanceof STORES_Fragment_New);
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void anUnknownMemberCodeShowsTheServersMessageAndNoHome() {
        MainActivity activity = openRoyalClubTab("999");
        // The server's own message for an unknown code is shown as a toast, and the member layout
        // stays hidden.
        ServerRule.waitFor(() -> "No Royal Club member with this code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.mainLayout).getVisibility());
    }

    @Test
    public void theMembersAnswerAfterBackOrAnHttpErrorLeavesTheAppRunning() {
        // The member call is held back; back is pressed before it answers, and the late answer
        // must land without moving the app off the stores screen.
        AtomicBoolean answered = slowDown(server, RC + "GetRCMainScren");
        MainActivity activity = openRoyalClubTab("1001");
        activity.onBackPressed();
        afterLateAnswer(answered);
        assertTrue(screen(activity) instanceof STORES_Fragment_New);

        // Failing the same call on a fresh visit shows the generic message once the spinner
        // closes, and the layout stays hidden.
        failOn(server, RC + "GetRCMainScren");
        activity.findViewById(R.id.tab_royal_club).performClick();
        idle();
        assertEquals("Something Went Wrong.Please try again!", toastOnceTheSpinnerGoes());
        assertEquals(View.GONE, activity.findViewById(R.id.mainLayout).getVisibility());
    }

    @Test
    public void anHttpErrorOnTheShoppingStatusKeepsTheMemberShowing() {
        // Only the shopping status fails: the toast shows, yet the member details loaded earlier
        // stay on screen.
        failOn(server, RC + "ShoppingStatus");
        MainActivity activity = openRoyalClubTab("1001");
        ServerRule.waitFor(() -> "Something Went Wrong.Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Asha Menon", text(screen(activity).getView(), R.id.nameTV));
    }

    @Test
    public void aRulerTickReusedForAnotherPositionShowsOnlyThatPositionsLine() {
        MainActivity activity = openRoyalClubTab("1001");
        RecyclerView ruler = activity.findViewById(R.id.viewRecyclerView);
        ServerRule.waitFor(() -> ruler.getAdapter() != null);
        RecyclerView.Adapter adapter = ruler.getAdapter();
        // A holder made directly and bound to position 1 and then 5 acts as a recycled row:
        // binding 5 must hide the line kind set for 1 and show only the short line of 5.
        RecyclerView.ViewHolder tick = adapter.createViewHolder(ruler, 0);
        adapter.bindViewHolder(tick, 1);
        adapter.bindViewHolder(tick, 5);
        assertEquals(View.VISIBLE, tick.itemView.findViewById(R.id.shortLineLayout).getVisibility());
        assertEquals(View.GONE, tick.itemView.findViewById(R.id.veryShortLineLayout).getVisibility());
    }
}
