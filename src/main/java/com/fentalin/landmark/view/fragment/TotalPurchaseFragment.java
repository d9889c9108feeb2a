/*
 * Fetches the member's details, then the bills, and shows them in an animated expandable list. The
 * hash code saved under hash_code drives both requests; the details request runs here with
 * Retrofit, and only on a positive status does the presenter's bill request start, while
 * onSuccess, from PurcahseViews, fills the list. The host activity must implement
 * ToolbarTitleChangeListener.
 */
package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.adapters.PurchaseExpandableAdapter;
import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.UserProfileDetailsBean;
import com.fentalin.landmark.model.royalClub.TotalPurchaseList;
import com.fentalin.landmark.presenter.TotalPurchasePresenter;
import com.fentalin.landmark.presenter.TotalPurchasePresenterImpl;
import com.fentalin.landmark.utils.AnimatedExpandableListView;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.PurcahseViews;
import com.fentalin.landmark.view.base.BaseFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The member's purchase history: one group per bill, the member card above the first. The member
 * details are fetched first into Singleton.userProfileDetailsBean, which the adapter reads, and the
 * bills after them. Back returns to the member home.
 */
public class TotalPurchaseFragment extends BaseFragment implements PurcahseViews, OnBackPressedListener {

    @BindView(R.id.purchaseListView)
    AnimatedExpandableListView purchaseListView;

    Unbinder unbinder;
    ToolbarTitleChangeListener toolbarListener;
    TotalPurchasePresenter presenter;
    String memberHashCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        toolbarListener = (ToolbarTitleChangeListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_total_purchase, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        toolbarListener.setToolbarTitle("My Purchases");
        setHasOptionsMenu(true);
        // Read once per view creation and reused by both requests.
        memberHashCode = Singleton.getInstance().getValue(getActivity(), "hash_code");
        presenter = new TotalPurchasePresenterImpl(this, getActivity());
        // A tap on a bill opens or closes its details.
        purchaseListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (purchaseListView.isGroupExpanded(groupPosition)) {
                    purchaseListView.collapseGroupWithAnimation(groupPosition);
                } else {
                    purchaseListView.expandGroupWithAnimation(groupPosition);
                }
                // Returning true stops the list's own expand or collapse, so only the animated one
                // runs.
                return true;
            }
        });
        getMemberDetails();
        return rootView;
    }

    private void getMemberDetails() {
        // The dialog is hidden here only on failure; on success it is left showing as the bill
        // request starts.
        showProgressDialog();
        new ApiClient().createService(Constants.ROYAL_CLUB_BASE_URL).UserDetailsService(memberHashCode).enqueue(new Callback<UserProfileDetailsBean>() {
            @Override
            public void onResponse(Call<UserProfileDetailsBean> call, Response<UserProfileDetailsBean> response) {
                // Boolean.TRUE.equals also treats a null status as failure, and a null body (such
                // as an error HTTP response) fails too.
                if (response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                    // Stored before the bill request so the adapter, which reads this shared
                    // value, finds the member card data.
                    Singleton.getInstance().userProfileDetailsBean = response.body();
                    presenter.getTotalPurchaseData(memberHashCode);
                } else {
                    hideProgressDialog();
                    // Shows the server's errMsg when there is a body, else the HTTP status
                    // message.
                    onError(response.body() != null ? response.body().getErrMsg() : response.message());
                }
            }

            @Override
            public void onFailure(Call<UserProfileDetailsBean> call, Throwable t) {
                hideProgressDialog();
                // Qualified because inside the Callback a plain onFailure call would resolve to
                // the callback's own two-argument method and not compile.
                TotalPurchaseFragment.this.onFailure(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void onSuccess(List<TotalPurchaseList> results) {
        // The answer can come after onDestroyView nulled the list; results are then dropped.
        if (purchaseListView != null) {
            // A new adapter each time replaces any earlier one.
            purchaseListView.setAdapter(new PurchaseExpandableAdapter(getActivity(), results));
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The host menu must contain action_filter, or findItem returns null here.
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    @Override
    public void onBackPressed() {
        if (getActivity() != null) {
            // Replaces the container's fragment with no back-stack entry; skipped once detached.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RoyalClubHomeFragment1()).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls purchaseListView, which onSuccess checks.
        unbinder.unbind();
    }
}
