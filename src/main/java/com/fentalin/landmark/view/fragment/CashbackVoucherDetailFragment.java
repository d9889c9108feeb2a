/*
 * Shows one cashback coupon chosen on the list screen. onCreateView reads the "CouponNo" and
 * "SchemeCode" arguments and, when the connection flag allows, asks the presenter for details,
 * which come back through setCashbackCouponDetail. That callback fills the header, then shows
 * either unRedemeedLayout with a QR code built from the coupon number (type 0) or redemeedLayout
 * with up to four optional rows. The view fields are shared with the binding class, which nulls
 * them in onDestroyView, so the callback first checks a bound view. Back navigation replaces this
 * screen with a fresh coupon list.
 */
package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.zxing.WriterException;
import com.fentalin.landmark.R;
import com.fentalin.landmark.application.LandmarkApplication;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.CashbackCouponDetailResponse;
import com.fentalin.landmark.presenter.CashbackCouponDetailPresenter;
import com.fentalin.landmark.presenter.CashbackCouponDetailPresenterImpl;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.base.BaseFragment;
import com.fentalin.landmark.view.viewinterfaces.CashbackCouponDetailView;
import com.squareup.picasso.Picasso;

public class CashbackVoucherDetailFragment extends BaseFragment implements OnBackPressedListener, CashbackCouponDetailView {

    Unbinder unbinder;
    View rootView;
    @BindView(R.id.couponImage)
    ImageView couponImage;
    @BindView(R.id.couponNoTV)
    TextView couponNoTV;
    @BindView(R.id.couponAmountTV)
    TextView couponAmountTV;
    @BindView(R.id.couponDescriptionTV)
    TextView couponDescriptionTV;
    @BindView(R.id.couponDescriptionUnremedeemedTV)
    TextView couponDescriptionUnremedeemedTV;
    @BindView(R.id.billNoTV)
    TextView billNoTV;
    @BindView(R.id.billNoLayout)
    LinearLayout billNoLayout;
    @BindView(R.id.billDateTV)
    TextView billDateTV;
    @BindView(R.id.billDateLayout)
    LinearLayout billDateLayout;
    @BindView(R.id.amountTV)
    TextView amountTV;
    @BindView(R.id.amountLayout)
    LinearLayout amountLayout;
    @BindView(R.id.discountTV)
    TextView discountTV;
    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;
    @BindView(R.id.redemeedLayout)
    LinearLayout redemeedLayout;
    @BindView(R.id.unRedemeedLayout)
    LinearLayout unRedemeedLayout;
    @BindView(R.id.QR_Image)
    ImageView QRImage;

    CashbackCouponDetailPresenter presenter;
    ToolbarTitleChangeListener toolbarListener;
    QRGEncoder qrEncoder;
    Bitmap qrBitmap;
    /**
     * Host context saved in onAttach; setQrCode uses it to reach the window service and read the
     * display size.
     */
    Context context;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cashback_vocher_details_layout, container, false);
        // Binding must happen before anything touches the @BindView fields; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        toolbarListener.setToolbarTitle("Coupon Details");
        this.presenter = new CashbackCouponDetailPresenterImpl(this, getActivity());
        // Without arguments no request is made and the layout keeps its inflated defaults; the two
        // keys must match those CashbackVoucherListFragment puts in the bundle.
        if (getArguments() != null){
            getCouponDetail(getArguments().getString("CouponNo"),getArguments().getString("SchemeCode"));
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ToolbarTitleChangeListener, or this cast throws
        // ClassCastException while attaching.
        toolbarListener = (ToolbarTitleChangeListener)context;
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, and that is what the null guard in
        // setCashbackCouponDetail detects.
        this.unbinder.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Called only because setHasOptionsMenu(true) was set in onCreateView; the host menu must
        // contain action_filter.
        menu.findItem(R.id.action_filter).setVisible(false);
    }


    /**
     * Checks the application-wide LandmarkApplication.connection flag; when it is false no request
     * goes out and Singleton.showSnackAlert gets discountLayout as its anchor together with the
     * no-internet string.
     */
    private void getCouponDetail(String couponNo, String schemeCode) {
        if (LandmarkApplication.connection)
            this.presenter.getCAshBackCouponDetails(couponNo,schemeCode);
        else {
            Singleton.getInstance().showSnackAlert(getActivity(), discountLayout, getString(R.string.dialog_message_no_internet));
        }
    }

    @Override
    public void setCashbackCouponDetail(CashbackCouponDetailResponse response) {
        // The views are unbound once the user has left; the answer then has nowhere to go.
        if (couponNoTV == null) {
            return;
        }
        couponNoTV.setText(response.getCouponNo());
        // The amount is prefixed with the rupee sign, so 250 shows as "₹250".
        couponAmountTV.setText("₹" + response.getCouponAmt());
        // TextUtils.isEmpty is true for null as well as "", so a missing image URL leaves
        // couponImage as inflated; otherwise Picasso shows white_image until the download
        // finishes.
        if (!TextUtils.isEmpty(response.getCouponImage())){
            Picasso.with(getActivity()).load(response.getCouponImage()).placeholder(R.drawable.white_image).into(couponImage);
        }
        // Only type 0 takes the QR branch; any other value, negatives included, shows
        // redemeedLayout. Each branch sets both layouts, so a later response can switch between
        // them.
        if (response.getType() == 0){
            unRedemeedLayout.setVisibility(View.VISIBLE);
            redemeedLayout.setVisibility(View.GONE);
            setQrCode(response.getCouponNo());
            this.couponDescriptionUnremedeemedTV.setText(response.getCouponText1());
        }else {
            redemeedLayout.setVisibility(View.VISIBLE);
            unRedemeedLayout.setVisibility(View.GONE);
            couponDescriptionTV.setText(response.getCouponText1());
            // Texts 2 to 5 each drive one row: a null or empty text hides the whole row, otherwise
            // the row is shown with its value. For example, text 4 "500" becomes " :  ₹500", while
            // text 5 is shown with no " :  " prefix.
            if (TextUtils.isEmpty(response.getCouponText2())){
                billNoLayout.setVisibility(View.GONE);
            }else {
                billNoLayout.setVisibility(View.VISIBLE);
                billNoTV.setText(" :  "+response.getCouponText2());
            }
            if (TextUtils.isEmpty(response.getCouponText3())){
                billDateLayout.setVisibility(View.GONE);
            }else {
                billDateLayout.setVisibility(View.VISIBLE);
                billDateTV.setText(" :  "+response.getCouponText3());
            }
            if (TextUtils.isEmpty(response.getCouponText4())){
                amountLayout.setVisibility(View.GONE);
            }else {
                amountLayout.setVisibility(View.VISIBLE);
                amountTV.setText(" :  ₹"+response.getCouponText4());
            }
            if (TextUtils.isEmpty(response.getCouponText5())){
                discountLayout.setVisibility(View.GONE);
            }else {
                discountLayout.setVisibility(View.VISIBLE);
                discountTV.setText(response.getCouponText5());
            }
        }
    }

    /**
     * Builds a square QR bitmap of the coupon number and puts it into QRImage; an encoding failure
     * is only logged and leaves the image view unchanged.
     */
    private void setQrCode(String couponNo) {
        // QR size is three quarters of the smaller screen dimension
        WindowManager manager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;
        // Multiplying before dividing keeps the integer result from collapsing to zero: a 1080 x
        // 1920 screen gives 1080 * 3 = 3240, then 3240 / 4 = 810 pixels, and any remainder is
        // truncated.
        smallerDimension = smallerDimension * 3/4;
        this.qrEncoder = new QRGEncoder(couponNo, null, "TEXT_TYPE", smallerDimension);
        try {
            this.qrBitmap = qrEncoder.encodeAsBitmap();
            // Skips the image when the view has been unbound between request and reply.
            if (this.QRImage != null) {
                this.QRImage.setImageBitmap(this.qrBitmap);
            }
        } catch (WriterException e) {
            Log.v("TAG", e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // A new list fragment is built each time, so the list requests its coupons again in its
        // own onCreateView.
        CashbackVoucherListFragment fragment = new CashbackVoucherListFragment();
        // When the fragment is already detached, getActivity() is null and the back press does
        // nothing.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
