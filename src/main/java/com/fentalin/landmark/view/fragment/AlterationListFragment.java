/*
 * Shows the member's alteration orders in a RecyclerView and lets a bottom-sheet filter narrow
 * them to one status. onCreateView binds the views and, when LandmarkApplication.connection is
 * set, asks the presenter for the list keyed by the stored phone number. Answers land in
 * setAlterationList or noAlterationList, which also prepare four status lists for the filter. The
 * filter menu item is reached through optionsMenu, which onPrepareOptionsMenu must have stored
 * before an answer arrives. Unbinding in onDestroyView nulls the bound views, which is why both
 * answer callbacks check rlNoData first.
 */
package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.adapters.AlterationListAdapter;
import com.fentalin.landmark.application.LandmarkApplication;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.AlterationListDataItem;
import com.fentalin.landmark.presenter.AlterationListPresenter;
import com.fentalin.landmark.presenter.AlterationListPresenterImpl;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.base.BaseFragment;
import com.fentalin.landmark.view.viewinterfaces.AlterationListView;

import java.util.ArrayList;
import java.util.List;

public class AlterationListFragment extends BaseFragment implements MenuItem.OnMenuItemClickListener,OnBackPressedListener, AlterationListView {



    ToolbarTitleChangeListener  toolbarTitleChangeListener ;

    @BindView(R.id.app_logo)
    ImageView appLogo;

    View rootView;
    Unbinder unbinder;
    AlterationListPresenter presenter;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;

    @BindView(R.id.alterationListRecyclerView)
    RecyclerView alterationListRecyclerView;

    /**
     * Set only by onPrepareOptionsMenu; the answer callbacks use it to show or hide the filter
     * item.
     */
    Menu optionsMenu;

    /**
     * Status buckets for the filter dialog, rebuilt by each answer callback; before any answer
     * they are null.
     */
    List<AlterationListDataItem> pendingList;
    List<AlterationListDataItem> readyForTrialList;
    List<AlterationListDataItem> readyForDeliveryList;
    List<AlterationListDataItem> deliveredList;


    @BindView(R.id.emptyDataLayout)
    LinearLayout emptyDataLayout;
    @BindView(R.id.emprtyImage)
    ImageView emprtyImage;
    @BindView(R.id.firstTV)
    TextView firstTV;
    @BindView(R.id.secondTV)
    TextView secondTV;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes attaching to a host that does not implement ToolbarTitleChangeListener
        // fail at once with ClassCastException.
        toolbarTitleChangeListener = (ToolbarTitleChangeListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.alteration_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        toolbarTitleChangeListener.setToolbarTitle("Alteration List");
        // Without this the activity would not call onPrepareOptionsMenu here, and optionsMenu
        // would stay null.
        setHasOptionsMenu(true);
        // A RecyclerView lays out no rows without a layout manager, so it is set before the
        // request goes out.
        setRecyclerView();
        presenter = new AlterationListPresenterImpl(getActivity(),this);
        getAlterationList();
        return rootView;
    }

    private void getAlterationList() {

        // Reads a global connectivity flag instead of probing the network here.
        if (LandmarkApplication.connection) {
            String phoneNumber = Singleton.getInstance().getValue(getActivity(),"member_phone_number");

            presenter.getAlterationList(phoneNumber);
        } else {
            // Offline: nothing is requested; only the no-data layout is shown, and a snackbar
            // explains why.
            rlNoData.setVisibility(View.VISIBLE);
            emptyDataLayout.setVisibility(View.GONE);
            alterationListRecyclerView.setVisibility(View.GONE);
            Singleton.getInstance().showSnackAlert(getActivity(),alterationListRecyclerView,getString(R.string.dialog_message_no_internet));

        }


    }

    private void setRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        alterationListRecyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Back always swaps in a new RoyalClubHomeFragment1 without a back-stack entry; the null check
     * skips this when the fragment is no longer attached.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = new RoyalClubHomeFragment1();
        FragmentTransaction transaction;
        if (getActivity() != null) {
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        optionsMenu = menu;
    }

    @Override
    public void setAlterationList(List<AlterationListDataItem> alterationList) {
        // The views are unbound once the user has left; the answer then has nowhere to go.
        if (rlNoData == null) {
            return;
        }

        rlNoData.setVisibility(View.GONE);
        emptyDataLayout.setVisibility(View.GONE);
        alterationListRecyclerView.setVisibility(View.VISIBLE);
        // Fresh lists on every answer, so a repeated load does not append to buckets from an
        // earlier one.
        pendingList = new ArrayList<>();
        readyForTrialList = new ArrayList<>();
        readyForDeliveryList = new ArrayList<>();
        deliveredList = new ArrayList<>();
        // Sorts each item by status code: "1" pending, "2" ready for trial, "3" ready for
        // delivery, "4" delivered. Any other code is skipped, so that item still shows in the
        // unfiltered list but in no filter; for example, codes 1, 3 and 5 give one pending item,
        // one ready-for-delivery item and a full list of three.
        for (AlterationListDataItem item: alterationList)   {
            List<AlterationListDataItem> currentList ;
            if (item.getStatusvalue().equals("1"))   {
            //pending
                currentList = pendingList;
            }else if (item.getStatusvalue().equals("2"))  {
                //ready for trial
                currentList = readyForTrialList;
            }else if (item.getStatusvalue().equals("3"))  {
                //ready for delivery
                currentList = readyForDeliveryList;
            }else if (item.getStatusvalue().equals("4"))  {
                //delivered
                currentList = deliveredList;
            }else   {
                continue;
            }

            currentList.add(item);

        }
        // The adapter gets the whole answer, not a bucket, so the first view is unfiltered.
        AlterationListAdapter  adapter = new AlterationListAdapter(getActivity(),alterationList);
        alterationListRecyclerView.setAdapter(adapter);

        // Needs optionsMenu from onPrepareOptionsMenu; the listener routes the click to
        // onMenuItemClick.
        MenuItem filter = optionsMenu.findItem(R.id.action_filter);
        filter.setVisible(true);
        filter.setOnMenuItemClickListener(this);

    }

    @Override
    public void noAlterationList(String problem) {
        // The views are unbound once the user has left; the answer then has nowhere to go.
        if (rlNoData == null) {
            return;
        }

        // Empty buckets rather than null, so any later filter choice falls to the empty state
        // instead of reading stale items.
        pendingList = new ArrayList<>();
        readyForTrialList = new ArrayList<>();
        readyForDeliveryList = new ArrayList<>();
        deliveredList = new ArrayList<>();

            rlNoData.setVisibility(View.GONE);
            alterationListRecyclerView.setVisibility(View.GONE);
            emptyDataLayout.setVisibility(View.VISIBLE);
            firstTV.setText("No Alteration Found!");
            secondTV.setText("");
            emprtyImage.setImageResource(R.drawable.basket_icon);
            // Hidden because there is nothing to filter.
            MenuItem filter = optionsMenu.findItem(R.id.action_filter);
            filter.setVisible(false);


    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Log.i("TAG", "onMenuItemClick: hii");
        // Only the filter item opens the dialog, but true is returned for every item, so the click
        // counts as handled either way.
        switch (menuItem.getItemId()) {
            case R.id.action_filter:
                dialogFilter();
                break;
        }
        return true;
    }
    /**
     * Swaps in a new adapter for the chosen bucket, or shows the same empty state as
     * noAlterationList when the bucket is empty. The filter item stays visible, so another status
     * can be picked.
     */
    public void setFilteredList(List<AlterationListDataItem>  list) {
        if (list.size() > 0) {
           rlNoData.setVisibility(View.GONE);
           emptyDataLayout.setVisibility(View.GONE);
           alterationListRecyclerView.setVisibility(View.VISIBLE);
            AlterationListAdapter adapter = new AlterationListAdapter(getActivity(), list);
            alterationListRecyclerView.setAdapter(adapter);
        } else {
            rlNoData.setVisibility(View.GONE);
            alterationListRecyclerView.setVisibility(View.GONE);
            emptyDataLayout.setVisibility(View.VISIBLE);
            firstTV.setText("No Alteration Found!");
            secondTV.setText("");
            emprtyImage.setImageResource(R.drawable.basket_icon);

        }
    }

    private void dialogFilter() {
        // Sizes the sheet from the activity window's visible frame: with a 1080 x 1920 frame the
        // content is at least 972 wide and 576 tall.
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.dialog_filter, null);
        v.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        v.setMinimumHeight((int) (displayRectangle.height() * 0.3f));


        // Must come before setContentView, since a dialog's window features cannot be requested
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);

        // Looked up through the dialog after setContentView, since these views live in the sheet's
        // content and not in the fragment's root.
        TextView pendingTV = dialog.findViewById(R.id.pendingTV);
        TextView readyForTrialTV = dialog.findViewById(R.id.readyForTrialTV);
        TextView readyForDeliveryTV = dialog.findViewById(R.id.readyForDeliveryTV);
        TextView deliveredTV = dialog.findViewById(R.id.deliveredTV);

        // Each option shows its bucket and closes the sheet; the order of the two calls does not
        // change the result.
        pendingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFilteredList(pendingList);
                dialog.dismiss();
            }
        });

        readyForTrialTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFilteredList(readyForTrialList);
                dialog.dismiss();
            }
        });
        readyForDeliveryTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setFilteredList( readyForDeliveryList);
            }
        });
        deliveredTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setFilteredList(deliveredList);
            }
        });
        dialog.show();

    }

}
