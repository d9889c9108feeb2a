/*
 * Lists the user's cashback coupons in a two-column grid and routes taps on them. onCreateView
 * binds views, reads the user hash, creates the presenter and requests the list; the presenter
 * answers through setCashbackCouponList or onError. The screen switches between three states by
 * visibility: rlNoData when offline, the grid on success, and emptyDataLayout with a fixed message
 * on error. Tapping a coupon with a non-zero coupon code sends a second request for active
 * coupons; otherwise the detail screen replaces this one, and back goes to RoyalClubHomeFragment1.
 */
package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.adapters.CashbackVoucherListAdapter;
import com.fentalin.landmark.application.LandmarkApplication;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.CBCouponsDetailItem;
import com.fentalin.landmark.presenter.CashbackCouponListPresenter;
import com.fentalin.landmark.presenter.CashbackCouponListPresenterImpl;
import com.fentalin.landmark.utils.ItemDecorationColumns;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.base.BaseFragment;
import com.fentalin.landmark.view.viewinterfaces.CashbackCouponListView;

import java.util.List;

public class CashbackVoucherListFragment extends BaseFragment implements CashbackVoucherListAdapter.CashbackVoucherClickListerner, OnBackPressedListener, CashbackCouponListView {

    Unbinder unbinder;
    View rootView;
    @BindView(R.id.rv_cashbackVouchers)
    RecyclerView rvCashbackVouchers;
    @BindView(R.id.app_logo)
    ImageView appLogo;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    @BindView(R.id.emprtyImage)
    ImageView emprtyImage;
    @BindView(R.id.firstTV)
    TextView firstTV;
    @BindView(R.id.secondTV)
    TextView secondTV;
    @BindView(R.id.emptyDataLayout)
    LinearLayout emptyDataLayout;

    ToolbarTitleChangeListener toolbarListener;
    CashbackCouponListPresenter presenter;
    /**
     * Always this fragment; it is handed to each new adapter so that taps reach
     * onClickCashBackVoucher.
     */
    CashbackVoucherListAdapter.CashbackVoucherClickListerner clickListener;
    /**
     * Identifies the user in both presenter requests; read through Singleton under "hash_code" on
     * each view creation.
     */
    String userHash;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cashbackvouchers_list_fragment, container, false);
        // Must come before initRecyclerList and the request, because both use bound views.
        unbinder = ButterKnife.bind(this, rootView);
        userHash = Singleton.getInstance().getValue(getActivity(), "hash_code");
        setHasOptionsMenu(true);
        this.presenter = new CashbackCouponListPresenterImpl(this, getActivity());
        // Assigned before the request so that an adapter built from the reply receives a listener.
        this.clickListener = this;
        toolbarListener.setToolbarTitle("My Offers");
        initRecyclerList();
        getCashbackCouponList();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        toolbarListener = (ToolbarTitleChangeListener)context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    private void initRecyclerList() {
        // The span count of 2 is fixed here, while the decoration takes its spacing and column
        // count from resources.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        this.rvCashbackVouchers.setLayoutManager(layoutManager);
        this.rvCashbackVouchers.addItemDecoration(new ItemDecorationColumns(getResources().getDimensionPixelSize(R.dimen.photos_list_spacing),
                getResources().getInteger(R.integer.photo_list_preview_columns)));
        this.rvCashbackVouchers.setNestedScrollingEnabled(false);
    }

    private void getCashbackCouponList() {
        // Offline, only rlNoData is visible and the no-internet alert is anchored on the grid; no
        // request is sent.
        if (LandmarkApplication.connection)
            this.presenter.getCAshBackCoupons(userHash);
        else {
            this.rlNoData.setVisibility(View.VISIBLE);
            this.rvCashbackVouchers.setVisibility(View.GONE);
            this.emptyDataLayout.setVisibility(View.GONE);
            Singleton.getInstance().showSnackAlert(getActivity(), this.rvCashbackVouchers, getString(R.string.dialog_message_no_internet));
        }
    }

    @Override
    public void setCashbackCouponList(List<CBCouponsDetailItem> cashbackCouponList) {
        // The views are unbound once the user has left; the answer then has nowhere to go.
        if (rlNoData == null) {
            return;
        }
        // Success state: the grid is shown and both placeholders are hidden, undoing whichever
        // state was shown before.
        this.rlNoData.setVisibility(View.GONE);
        this.rvCashbackVouchers.setVisibility(View.VISIBLE);
        this.emptyDataLayout.setVisibility(View.GONE);
        // Each delivery builds a new adapter that replaces the old one; an empty list leaves the
        // grid blank instead of showing emptyDataLayout.
        CashbackVoucherListAdapter mAdapter = new CashbackVoucherListAdapter(getActivity(), cashbackCouponList, clickListener);
        this.rvCashbackVouchers.setAdapter(mAdapter);
    }

    @Override
    public void onClickCashBackVoucher(CBCouponsDetailItem cashbackCouponItem) {
        String couponNo = cashbackCouponItem.getCouponNo();
        // String.valueOf turns the numeric scheme code into text, so 12 becomes "12", because the
        // detail fragment reads it with getString.
        String schemeCode = String.valueOf(cashbackCouponItem.getSchemeCode());
        int couponCode = cashbackCouponItem.getCouponCode();
        // A non-zero coupon code keeps this screen and fetches active coupons for that code; only
        // zero opens the detail screen.
        if (couponCode != 0){
            getCashbackActiveCouponList(String.valueOf(couponCode));
        }else {
            CashbackVoucherDetailFragment fragment = new CashbackVoucherDetailFragment();
            Bundle bundle = new Bundle();
            // The keys "CouponNo" and "SchemeCode" must match those read in
            // CashbackVoucherDetailFragment.onCreateView.
            bundle.putString("CouponNo",couponNo);
            bundle.putString("SchemeCode",schemeCode);
            fragment.setArguments(bundle);
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A fresh RoyalClubHomeFragment1 replaces this screen; the transaction is skipped if the
        // fragment is detached and getActivity() is null.
        RoyalClubHomeFragment1 rcFragment = new RoyalClubHomeFragment1();
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, rcFragment).commit();
        }
    }

    /**
     * Uses the same userHash as the list request; offline, only the alert appears and the current
     * grid stays as it is.
     */
    private void getCashbackActiveCouponList(String couponCode) {
        if (LandmarkApplication.connection)
            this.presenter.getCashbackActiveCoupons(userHash,couponCode);
        else {
            Singleton.getInstance().showSnackAlert(getActivity(), this.rvCashbackVouchers, getString(R.string.dialog_message_no_internet));
        }
    }

    @Override
    public void onError(String errorMesaage)
    {
        // The views are unbound once the user has left; the answer then has nowhere to go.
        if (rlNoData == null) {
            return;
        }
        // Error state: only emptyDataLayout is visible, with a fixed first line, a cleared second
        // line and the cashback icon.
        this.rlNoData.setVisibility(View.GONE);
        this.rvCashbackVouchers.setVisibility(View.GONE);
        this.emptyDataLayout.setVisibility(View.VISIBLE);
        firstTV.setText("We are working on best deals for you!");
        secondTV.setText("");
        emprtyImage.setImageResource(R.drawable.cashback_icon);
    }
}
