/*
 * Shows the notifications for the stored uid and lets a row be swiped away to delete it.
 * onCreateView binds the views, registers for connectivity changes, asks the presenter for the
 * list and installs the swipe handler. The presenter answers through onSuccess, onError and
 * onSuccessDelete. A successful delete reloads the whole list, and its message is shown as a toast
 * when the reloaded list is bound. The list, the no-connection panel and the empty-state panel are
 * switched so that one of them shows at a time. The static LandmarkApplication.connection flag is
 * written by the network callback here and read by the swipe handler.
 */
package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.adapters.NormalNotiAdapter;
import com.fentalin.landmark.application.LandmarkApplication;
import com.fentalin.landmark.interfaces.ConnectivityReceiveListener;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.NotificationsModel.NormalNotificationsList;
import com.fentalin.landmark.presenter.NormalNotiPresenter;
import com.fentalin.landmark.presenter.NormalNotiPresenterImpl;
import com.fentalin.landmark.receiver.ConnectionReceiver;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.utils.SwipeToDeleteCallback;
import com.fentalin.landmark.view.NormalNotiViews;
import com.fentalin.landmark.view.activity.MainActivity;
import com.fentalin.landmark.view.base.BaseFragment;

import java.util.List;
import java.util.TimeZone;

/**
 * Needs a host activity that implements ToolbarTitleChangeListener, since onAttach casts the
 * context to it.
 */
@SuppressWarnings("ConstantConditions")
public class NotificationListFragment extends BaseFragment implements
        ConnectivityReceiveListener, OnBackPressedListener,
        NormalNotiViews {

    @BindView(R.id.app_logo)
    ImageView appLogo;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    @BindView(R.id.rv_notification_list)
    RecyclerView rvNotificationList;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.emptyDataLayout)
    LinearLayout noNotiLayout;
    @BindView(R.id.emprtyImage)
    ImageView emprtyImage;
    @BindView(R.id.firstTV)
    TextView firstTV;
    @BindView(R.id.secondTV)
    TextView secondTV;
    /**
     * The list the adapter was built from, so a swiped row's adapter position indexes straight
     * into it.
     */
    List<NormalNotificationsList> notifications;
    /**
     * Replaced by a new instance on each online fetch, so it stays null until a fetch has run
     * online.
     */
    NormalNotiPresenter presenter;

    /**
     * Message from the last successful delete; empty means there is nothing to show.
     */
    private String deleteMessage = "";
    private NormalNotiAdapter notificationAdapter;
    /**
     * Adapter position of the row most recently swiped, set whether or not a delete was sent.
     */
    int swipedPosition;
    ToolbarTitleChangeListener toolbarTitleChangeListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_noti_list, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        setHasOptionsMenu(true);
        // Marks the notifications tab as selected so the main activity's tabs match this screen.
        MainActivity.getInstance().onTabSelection(MainActivity.TAB_NOTIFICATIONS);
        toolbarTitleChangeListener.setToolbarTitle(getString(R.string.notification));
        // Registers this fragment so network changes reach onNetworkConnectionChanged, until
        // onDestroyView.
        LandmarkApplication.getInstance().setConnectivityListener(this);
        // true on the first load; the reload after a delete passes false.
        getNotifications(true);
        enableSwipeToDeleteAndUndo();
        return contentView;
    }

    /**
     * Reports a connectivity change in either direction with the same red snackbar, differing only
     * in text.
     */
    private void getConnection(Boolean isConnected) {
        if (isConnected)
            showSnackAlert(rvNotificationList, getString(R.string.dialog_message_internet));
        else
            showSnackAlert(rvNotificationList, getString(R.string.dialog_message_no_internet));
    }

    /**
     * Fetches only when online: the list is shown before the answer arrives, and onSuccess or
     * onError then decide which view stays. Offline, the no-connection panel is shown, any
     * progress dialog is hidden and no request is sent.
     */
    private void getNotifications(boolean refresh) {
        if (ConnectionReceiver.isInternetConnected(getActivity())) {
            rlNoData.setVisibility(View.GONE);
            noNotiLayout.setVisibility(View.GONE);
            rvNotificationList.setVisibility(View.VISIBLE);
            presenter = new NormalNotiPresenterImpl(this, getActivity());
            TimeZone timeZone = TimeZone.getDefault();
            // Sends the stored "uid" value and the device's time zone ID, for example
            // "Europe/London".
            presenter.getNormalNoti(Singleton.getInstance().getValue(getActivity(), "uid"), timeZone.getID(), refresh);

        } else {
            rlNoData.setVisibility(View.VISIBLE);
            noNotiLayout.setVisibility(View.GONE);
            hideProgressDialog();
            rvNotificationList.setVisibility(View.GONE);
            showSnackAlert(rvNotificationList, getString(R.string.dialog_message_no_internet));
        }
    }

    /**
     * Builds a new layout manager and adapter on every call instead of updating the old adapter,
     * so after a delete the rows and the notifications field describe the same reloaded list.
     */
    private void setupRecuclerView(List<NormalNotificationsList> notifications) {
        this.notifications = notifications;
        // Shows a pending delete message once; the reset below keeps it from showing again on the
        // next load.
        if (!TextUtils.isEmpty(deleteMessage))
            Toast.makeText(getActivity(), deleteMessage, Toast.LENGTH_SHORT).show();
        rvNotificationList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        notificationAdapter = new NormalNotiAdapter(getActivity(), notifications, getActivity().getSupportFragmentManager());
        rvNotificationList.setAdapter(notificationAdapter);
        deleteMessage="";
    }

    /**
     * Red background with white text; the given view only anchors the snackbar.
     */
    private void showSnackAlert(@NonNull View view, @NonNull String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        ViewGroup group = (ViewGroup) snackbar.getView();
        group.setBackgroundColor(Color.RED);
        TextView textView = group.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * A swipe only sends a delete request; the row leaves the screen when onSuccessDelete reloads
     * the list.
     */
    public void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getActivity()) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                final int position = viewHolder.getAdapterPosition();
                // Uses the flag last stored by onNetworkConnectionChanged rather than checking the
                // network now.
                if (LandmarkApplication.connection) {
                    presenter.removeNotification(notifications.get(position).getId());
                } else {
                    showSnackAlert(rvNotificationList, getString(R.string.dialog_message_no_internet));
                    // Nothing was removed, so redrawing the row at its position brings back the
                    // row that was swiped away.
                    notificationAdapter.notifyItemChanged(position);
                }
                swipedPosition = position;
            }
        };
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(rvNotificationList);
    }

    /**
     * onAttach runs before onCreateView, so the listener is set by the time the title is changed
     * there.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        toolbarTitleChangeListener = (ToolbarTitleChangeListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Network changes no longer come here; a screen that follows them registers itself after this.
        LandmarkApplication.getInstance().setConnectivityListener(null);
    }

    /**
     * Shows the change and then records it in the shared flag the swipe handler reads.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        getConnection(isConnected);
        LandmarkApplication.connection = isConnected;
    }

    /**
     * Replaces the container with the stores screen instead of popping the back stack; does
     * nothing once detached from its activity.
     */
    @Override
    public void onBackPressed() {
        if (getActivity() != null) {
            Fragment fragment = new STORES_Fragment_New();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * Runs because onCreateView calls setHasOptionsMenu(true); hides the filter action on this
     * screen.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_filter);
        item.setVisible(false);
    }

    /**
     * An empty list shows the empty-state panel with its text and image instead of the list.
     */
    @Override
    public void onSuccess(List<NormalNotificationsList> list) {
        if (list.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            rvNotificationList.setVisibility(View.VISIBLE);
            noNotiLayout.setVisibility(View.GONE);
            setupRecuclerView(list);
        } else {
            rvNotificationList.setVisibility(View.GONE);
            rlNoData.setVisibility(View.GONE);
            noNotiLayout.setVisibility(View.VISIBLE);
            firstTV.setText("Nothing here!!!");
            secondTV.setText(getResources().getString(R.string.no_noti_data));
            emprtyImage.setImageResource(R.drawable.empty_noti);
        }

    }

    /**
     * Reloads without the refresh flag, keeps the server's message for setupRecuclerView to show,
     * and asks the main activity to update its notification badge count.
     */
    @Override
    public void onSuccessDelete(String message) {
        getNotifications(false);
        deleteMessage = message;
        MainActivity.getInstance().getNotificationBadgeCount();
    }

    /**
     * Any failure shows the same empty-state panel as an empty list.
     */
    @Override
    public void onError() {
        rvNotificationList.setVisibility(View.GONE);
        rlNoData.setVisibility(View.GONE);
        noNotiLayout.setVisibility(View.VISIBLE);
        firstTV.setText("Nothing here!!!");
        secondTV.setText(getResources().getString(R.string.no_noti_data));
        emprtyImage.setImageResource(R.drawable.empty_noti);
    }
}
