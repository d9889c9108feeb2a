/*
 * Robolectric tests for the cashback coupon list and its detail screen, reached from the Royal
 * Club home through cashBackTV with the stored code "1001". The coupons helper waits for the list
 * fragment and its adapter on each call, so it also picks up a list rebuilt after a refresh. The
 * tests check card texts joined by shownTexts, activation of an inactive coupon, the QR code and
 * redeemed-bill details, late answers after back, HTTP 500 answers on each of the three routes,
 * and the resetting of a card that the RecyclerView reuses.
 */
package com.fentalin.landmark.view.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.fentalin.landmark.RoyalClubScreens.RC;
import static com.fentalin.landmark.RoyalClubScreens.afterLateAnswer;
import static com.fentalin.landmark.RoyalClubScreens.failOn;
import static com.fentalin.landmark.RoyalClubScreens.openRoyalClubTab;
import static com.fentalin.landmark.RoyalClubScreens.qrText;
import static com.fentalin.landmark.RoyalClubScreens.rows;
import static com.fentalin.landmark.RoyalClubScreens.shownTexts;
import static com.fentalin.landmark.RoyalClubScreens.slowDown;
import static com.fentalin.landmark.RoyalClubScreens.text;
import static com.fentalin.landmark.RoyalClubScreens.toastOnceTheSpinnerGoes;
import static com.fentalin.landmark.RoyalClubScreens.waitForScreen;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CashbackVoucherListFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;

    /**
     * Looks up the current list fragment again on each call, because the list is rebuilt after an
     * activation or a return from the detail screen.
     */
    private List<View> coupons() {
        CashbackVoucherListFragment list = waitForScreen(activity, CashbackVoucherListFragment.class);
        RecyclerView grid = list.getView().findViewById(R.id.rv_cashbackVouchers);
        ServerRule.waitFor(() -> grid.getAdapter() != null);
        return rows(grid);
    }

    @Test
    public void activatesACouponThenShowsItsQrCodeAndARedeemedOnesBill() throws Exception {
        activity = openRoyalClubTab("1001");
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.cashBackTV).performClick();

        List<View> cards = coupons();
        assertEquals("My Offers", activity.getSupportActionBar().getTitle());
        // Cards read amount, code and status. The second coupon is not yet active, so its status
        // text is empty.
        assertEquals("₹500|CB500101|Unused", shownTexts(cards.get(0)));
        assertEquals("₹250|CB250102|", shownTexts(cards.get(1)));
        assertEquals("₹1000|CB1000103|Used", shownTexts(cards.get(2)));
        assertEquals("₹300|CB300104|Expired", shownTexts(cards.get(3)));

        // Not yet active: the tap activates it, and the refreshed list shows it unused.
        cards.get(1).performClick();
        // coupons() runs inside the condition, so each poll reads the refreshed list until the
        // status becomes "Unused".
        ServerRule.waitFor(() -> shownTexts(coupons().get(1)).equals("₹250|CB250102|Unused"));
        coupons().get(1).performClick();
        CashbackVoucherDetailFragment detail = waitForScreen(activity, CashbackVoucherDetailFragment.class);
        View view = detail.getView();
        ServerRule.waitFor(() -> text(view, R.id.couponNoTV).length() > 0);
        assertEquals("₹250", text(view, R.id.couponAmountTV));
        assertEquals(View.VISIBLE, view.findViewById(R.id.unRedemeedLayout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.redemeedLayout).getVisibility());
        // The QR image decodes to the coupon code itself.
        assertEquals("CB250102", qrText((ImageView) view.findViewById(R.id.QR_Image)));

        activity.onBackPressed();
        coupons().get(2).performClick();
        View redeemed = waitForScreen(activity, CashbackVoucherDetailFragment.class).getView();
        ServerRule.waitFor(() -> text(redeemed, R.id.couponNoTV).length() > 0);
        assertEquals(View.GONE, redeemed.findViewById(R.id.unRedemeedLayout).getVisibility());
        // A used coupon hides the unredeemed layout and shows the bill number, date, bill amount
        // and the amount saved.
        assertEquals("Redeemed against your bill| :  RF/19/1130| :  23/03/2019| :  ₹5800|You saved ₹1000",
                shownTexts(redeemed.findViewById(R.id.redemeedLayout)));
    }

    private void openCoupons() {
        activity = openRoyalClubTab("1001");
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.cashBackTV).performClick();
    }

    @Test
    public void backBeforeTheCouponsOrTheirDetailsArriveAndHttpErrorsOnDetailsActivationAndListAreReported() {
        // This route name ends in "s" and serves the list; the detail route on the later line has
        // no final "s".
        AtomicBoolean listed = slowDown(server, RC + "CashBack_CouponsDetails");
        openCoupons();
        waitForScreen(activity, CashbackVoucherListFragment.class);
        activity.onBackPressed();
        afterLateAnswer(listed);
        // After the late list answer has been checked, the list is opened again so that the detail
        // call can be delayed in the same way.
        activity.findViewById(R.id.cashBackTV).performClick();
        AtomicBoolean answered = slowDown(server, RC + "CashBack_CouponsDetail");
        coupons().get(0).performClick();
        waitForScreen(activity, CashbackVoucherDetailFragment.class);
        activity.onBackPressed();
        afterLateAnswer(answered);

        String httpError = "HTTP 500 Internal Server Error";
        failOn(server, RC + "CashBack_CouponsDetail");
        coupons().get(0).performClick();
        waitForScreen(activity, CashbackVoucherDetailFragment.class);
        assertEquals(httpError, toastOnceTheSpinnerGoes());
        // After the failed detail call, the coupon number stays empty.
        assertEquals("", text(activity.findViewById(R.id.fragment_container), R.id.couponNoTV));

        activity.onBackPressed();
        failOn(server, RC + "CashBack_ActivateCoupons");
        coupons().get(1).performClick();
        assertEquals(httpError, toastOnceTheSpinnerGoes());
        // A failed activation leaves the second coupon without a status, as before the tap.
        assertEquals("₹250|CB250102|", shownTexts(coupons().get(1)));

        activity.onBackPressed();
        // Going back to the member home first means the next tap reloads the list through the
        // failing route.
        waitForScreen(activity, RoyalClubHomeFragment1.class);
        failOn(server, RC + "CashBack_CouponsDetails");
        ServerRule.waitFor(() -> activity.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.cashBackTV).performClick();
        waitForScreen(activity, CashbackVoucherListFragment.class);
        assertEquals(httpError, toastOnceTheSpinnerGoes());
    }

    @Test
    public void aCouponCodedVoucherInAReusedCardKeepsNoStatusOrColourOfTheCardBefore() {
        openCoupons();
        coupons();
        RecyclerView grid = activity.findViewById(R.id.rv_cashbackVouchers);
        // Builds a spare card outside the layout so the test controls the binding order: first the
        // expired coupon, then the inactive one. The card must then drop the expired status text
        // and its colour, leaving an empty status and a black amount.
        RecyclerView.ViewHolder card = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(card, 3);
        grid.getAdapter().bindViewHolder(card, 1);
        assertEquals("₹250|CB250102|", shownTexts(card.itemView));
        assertEquals(ContextCompat.getColor(activity, R.color.blackcolor),
                ((TextView) card.itemView.findViewById(R.id.couponAmountTV)).getCurrentTextColor());
    }
}
