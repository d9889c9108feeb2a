/*
 * Shows the loyalty-club account screen: member name, contacts, points, a QR code built from the
 * member's code string, and a purchase-progress strip across three spending groups. Loading is a
 * chain: onCreateView reads the stored member hash and asks the presenter for member details.
 * setMemberDetails fills the profile and only then asks for shopping status. setShoppingStatus
 * turns the group thresholds and the current purchase into a step index for the horizontal strip.
 * Both callbacks check whether the bound views still exist, because onDestroyView nulls them. The
 * icon and label taps, and the back key, replace the shared fragment container with another
 * screen.
 */
package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.fentalin.landmark.R;
import com.fentalin.landmark.adapters.ViewAdapter;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.MemberDetailMainScreenResponse;
import com.fentalin.landmark.model.shoppingstatus.ShoppingStatusResponse;
import com.fentalin.landmark.presenter.RoyalClubMainScreenPresenter;
import com.fentalin.landmark.presenter.RoyalClubMainScreenPresenterImpl;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;
import com.fentalin.landmark.view.base.BaseFragment;
import com.fentalin.landmark.view.viewinterfaces.RoyalClubMainScreenView;

import java.util.EnumMap;
import java.util.Map;

public class RoyalClubHomeFragment1 extends BaseFragment implements OnBackPressedListener, RoyalClubMainScreenView {

    @BindView(R.id.QR_Image)
    ImageView QRImage;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.emailTV)
    TextView emailTV;
    @BindView(R.id.mobileTV)
    TextView mobileTV;
    @BindView(R.id.pointsTV)
    TextView pointsTV;
    @BindView(R.id.firstView)
    View firstView;
    @BindView(R.id.cashBackIcon)
    ImageView cashBackIcon;
    @BindView(R.id.billIcon)
    ImageView billIcon;
    @BindView(R.id.basketIcon)
    ImageView basketIcon;
    @BindView(R.id.fourthIcon)
    ImageView fourthIcon;
    @BindView(R.id.secondView)
    View secondView;
    @BindView(R.id.currentShoppingTV)
    TextView currentShoppingTV;
    @BindView(R.id.gp1Pt2TV)
    TextView gp1Pt2TV;
    @BindView(R.id.gp2Pt2TV)
    TextView gp2Pt2TV;
    @BindView(R.id.gp3Pt2TV)
    TextView gp3Pt2TV;
    @BindView(R.id.viewRecyclerView)
    RecyclerView viewRecyclerView;
    @BindView(R.id.gp1Pt1TV)
    TextView gp1Pt1TV;
    @BindView(R.id.gp2Pt1TV)
    TextView gp2Pt1TV;
    @BindView(R.id.gp3Pt1TV)
    TextView gp3Pt1TV;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    RoyalClubMainScreenPresenter presenter;
    Context context;
    Unbinder unbinder;

    String memberHashCode;
    MemberDetailMainScreenResponse memberDetails;

    ToolbarTitleChangeListener toolbarListener;

    /**
     * Needs presenter and memberHashCode, both set in onCreateView just before the call.
     */
    private void getMemberDetails() {
        presenter.getMainScreenMemberDetails(memberHashCode);
    }

    /**
     * Called only from setMemberDetails, so shopping status is always requested after member
     * details arrive and while the views are bound; the second argument is always the fixed string
     * "1".
     */
    private void getShoppingStatus() {
        presenter.getShoppingStatus(memberHashCode, "1");
    }

    /**
     * Only sets a horizontal layout manager; the adapter is attached later in setShoppingStatus,
     * once the progress position is known.
     */
    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        viewRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Requested pixel size of the QR matrix; the bitmap size is read back from the BitMatrix
     * rather than assumed from these values.
     */
    public static final int WIDTH = 400;
    public static final int HEIGHT = 400;

    /**
     * Encodes the string as a ZXing QR BitMatrix, then copies each module into an ARGB bitmap,
     * black for set bits and white otherwise. Invalid input gives null instead of an exception; a
     * WriterException is passed up to generateQRCode.
     */
    Bitmap encodeQRCode(String data) throws WriterException {
        BitMatrix result;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // A margin of 1 asks ZXing for a one-module quiet zone instead of its wider default
            // border.
            hints.put(EncodeHintType.MARGIN, 1);
            result = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, WIDTH, HEIGHT, hints);
        } catch (IllegalArgumentException iae) {
            // A null return reaches setImageBitmap, which clears the image rather than showing a
            // stale code.
            return null;
        }

        int w = result.getWidth();
        int h = result.getHeight();
        // Row-major buffer, index y * w + x, which matches the stride w passed to setPixels; a 400
        // x 400 matrix needs 160000 ints.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 gives 4 bytes per pixel, so 400 x 400 takes about 640 KB.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * QRImage must be bound; a WriterException is only printed, leaving the previous image in
     * place.
     */
    public void generateQRCode(String data) {
        try {
            Bitmap bitmap = encodeQRCode(data);
            QRImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement ToolbarTitleChangeListener, or this cast throws
        // ClassCastException as soon as the fragment attaches.
        toolbarListener = (ToolbarTitleChangeListener) context;
    }

    @Override
    public void onBackPressed() {
        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().
                    beginTransaction();
            // The replacement is not added to the back stack, so back from here swaps screens
            // instead of popping history.
            transaction.replace(R.id.fragment_container, new STORES_Fragment_New()).
                    commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.royal_club_home_fragment1, container, false);
        // Views are bound before anything reads them; the Unbinder is kept so onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, view);

        toolbarListener.setToolbarTitle("My Account");
        setHasOptionsMenu(true);

        MainActivity.getInstance().onTabSelection(MainActivity.TAB_ROYAL_CLUB);

        // The hash must be read before getMemberDetails, which sends it to the presenter.
        memberHashCode = Singleton.getInstance().getValue(getActivity(), "hash_code");
        Singleton.getInstance().statusFragment = 0;
        // The presenter is created here, not in onAttach, so none of the request helpers may run
        // before onCreateView.
        presenter = new RoyalClubMainScreenPresenterImpl(this, context);
        setRecyclerView();

        // Starts the load chain; mainLayout is made visible only once member details have been
        // applied.
        getMemberDetails();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets every bound field to null, which is what the nameTV and gp1Pt1TV null checks
        // in the callbacks detect.
        unbinder.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Works together with setHasOptionsMenu(true) in onCreateView; without it, action_filter
        // would show on this screen.
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    @OnClick({R.id.cashBackIcon, R.id.billIcon, R.id.basketIcon, R.id.fourthIcon, R.id.cashBackTV,
            R.id.billTV, R.id.basketTV, R.id.fourthTV})
    public void onViewClicked(View view) {
        // Each icon and its text label share one case, so both open the same screen; transactions
        // are skipped once the fragment is detached.
        switch (view.getId()) {
            case R.id.cashBackIcon:
            case R.id.cashBackTV:
                if (getActivity() != null) {
                    FragmentTransaction transaction = getActivity().
                            getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container,
                            new CashbackVoucherListFragment()).commit();
                }
                break;
            case R.id.billIcon:
            case R.id.billTV:
                if (getActivity() != null) {
                    FragmentTransaction transaction = getActivity().
                            getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container,
                            new TotalPurchaseFragment()).commit();
                }
                break;
            case R.id.basketIcon:
            case R.id.basketTV:
                if (getActivity() != null) {
                    FragmentTransaction transaction = getActivity().
                            getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container,
                            new AlterationListFragment()).commit();
                }
                break;
            case R.id.fourthIcon:
            case R.id.fourthTV:
                if (getActivity() != null) {
                    FragmentTransaction transaction = getActivity().
                            getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container,
                            new StoreListFragment()).commit();
                }
                break;
        }
    }

    @Override
    public void setMemberDetails(MemberDetailMainScreenResponse data) {
        memberDetails = data;
        // QR failures, including a null QR string, are swallowed here so the text fields below are
        // still filled.
        try {
            generateQRCode(data.getQRCode());
        } catch (Exception e) {

        }

        // A null nameTV means the view was unbound before this callback ran; the whole update,
        // including the shopping-status request, is then skipped.
        if (nameTV != null) {
            nameTV.setText(data.getMemberName());
            mobileTV.setText(data.getMobileNo());
            emailTV.setText(data.getEmailID());
            Singleton.getInstance().saveValue(getActivity(), "member_phone_number", data.getMobileNo());
            pointsTV.setText(data.getMemberPoints());
            // Shopping status is requested only after the profile is shown, which keeps the two
            // responses in order.
            getShoppingStatus();
            mainLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOtp(String otp) {

    }

    @Override
    public void setShoppingStatus(ShoppingStatusResponse shoppingStatusResponse) {
        // Points1 values are parsed as doubles and truncated, so "2500.75" becomes 2500; this
        // happens before the view check, so a bad string throws even after the view is gone.
        long gp1Pt1 = (long)Double.parseDouble(shoppingStatusResponse.getGroup1().getPoints1());
        long gp2Pt1 = (long)Double.parseDouble(shoppingStatusResponse.getGroup2().getPoints1());
        long gp3Pt1 = (long)Double.parseDouble(shoppingStatusResponse.getGroup3().getPoints1());
        if (gp1Pt1TV != null) {

            gp1Pt1TV.setText("₹"+gp1Pt1);
            gp2Pt1TV.setText("₹"+gp2Pt1);
            gp3Pt1TV.setText("₹"+gp3Pt1);
            String gp1Pt2 = shoppingStatusResponse.getGroup1().getPoints2();
            String gp2Pt2 = shoppingStatusResponse.getGroup2().getPoints2();
            String gp3Pt2 = shoppingStatusResponse.getGroup3().getPoints2();
            // Points2 text is shown as received, only prefixed with two spaces.
            gp1Pt2TV.setText("  "+gp1Pt2);
            gp2Pt2TV.setText("  "+gp2Pt2);
            gp3Pt2TV.setText("  "+gp3Pt2);

            long activePurchaseAmt;
            // Groups are checked in order 1, 2, 3 for isActive == 1; group 3 is used whenever
            // neither of the first two is active, even if it is not flagged.
            if (shoppingStatusResponse.getGroup1().getIsActive()==1) {
                currentShoppingTV.setText("Shopping Till Now - ₹" + shoppingStatusResponse.getGroup1().getActivePurchase());
                activePurchaseAmt = Long.parseLong(shoppingStatusResponse.getGroup1().getActivePurchase());
            } else if (shoppingStatusResponse.getGroup2().getIsActive()==1) {
                currentShoppingTV.setText("Shopping Till Now - ₹" + shoppingStatusResponse.getGroup2().getActivePurchase());
                activePurchaseAmt = Long.parseLong(shoppingStatusResponse.getGroup2().getActivePurchase());
            } else {
                currentShoppingTV.setText("Shopping Till Now - ₹" + shoppingStatusResponse.getGroup3().getActivePurchase());
                activePurchaseAmt = Long.parseLong(shoppingStatusResponse.getGroup3().getActivePurchase());
            }

            // Each group's range is split into 50 steps; pos is the step reached by the current purchase
            long stepAmount, purchaseInGroup;
            int pos;
            // Example with thresholds 0, 5000 and 15000: a purchase of 1230 gives step 100, 12
            // whole steps with 30 left over, so pos is 13; a purchase of 7350 falls in the second
            // group with step 200, 11 steps plus 50, remainder 150, so pos is 62.
            if (activePurchaseAmt <= gp2Pt1) {

                long dif = gp2Pt1 - gp1Pt1;
                Log.i("TAG", "setShoppingStatus: "+dif);
                stepAmount = (dif / 50);
                Log.i("TAG", "setShoppingStatus: "+stepAmount);

                purchaseInGroup = activePurchaseAmt - gp1Pt1;
                pos = (int) (purchaseInGroup / stepAmount);
                // A partial step rounds pos up, except when the whole-step count is already 49.
                if (purchaseInGroup % stepAmount != 0 && pos!=49) {
                    pos = pos + 1;
                }

            }
            else {

                long dif = gp3Pt1 - gp2Pt1;
                Log.i("TAG", "setShoppingStatus: "+dif);
                stepAmount = (dif / 50);
                Log.i("TAG", "setShoppingStatus: "+stepAmount);

                purchaseInGroup = activePurchaseAmt - gp2Pt1;
                pos = (int) (purchaseInGroup / stepAmount);
                // The second group's steps follow the first group's 50, so its positions run from
                // 50 upward.
                pos = pos + 50;
                if (purchaseInGroup % stepAmount != 0 && pos!=99) {
                    pos = pos + 1;
                }

                Log.i("TAG", "setShoppingStatus: " + purchaseInGroup % stepAmount);
            }

            Log.i("TAG", "setShoppingStatus: "+pos);
            // A new adapter is made on each response, carrying pos as the progress index.
            ViewAdapter adapter = new ViewAdapter(getActivity(), pos);
            viewRecyclerView.setAdapter(adapter);

        }
        // The progress dialog is hidden even when the views were already unbound.
        hideProgressDialog();
    }

}
