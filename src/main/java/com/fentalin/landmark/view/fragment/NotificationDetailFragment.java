/*
 * Shows one notification's subject, message and optional image, then marks it read. onCreateView
 * binds the views, sets the toolbar title through the host activity and registers for connectivity
 * changes. It then creates the detail presenter and requests the notification whose id came in the
 * "notification_data" argument. The presenter answers through onDetailSuccess, which fills the
 * views and starts the read request with the stored uid. A successful read calls onSuccess, which
 * asks MainActivity to refresh its badge count. Back press swaps the container to the notification
 * list.
 */
package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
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
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.application.LandmarkApplication;
import com.fentalin.landmark.interfaces.ConnectivityReceiveListener;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.NotificationsModel.NormalNotificationsList;
import com.fentalin.landmark.presenter.NotificationBadgeCountPresenterImpl;
import com.fentalin.landmark.presenter.NotificationDetailPresenterImpl;
import com.fentalin.landmark.presenter.ReadNotificationPresenterImpl;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.NotiDetailViews;
import com.fentalin.landmark.view.activity.MainActivity;
import com.fentalin.landmark.view.base.BaseFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationDetailFragment extends BaseFragment implements ConnectivityReceiveListener, OnBackPressedListener,
        NotificationBadgeCountPresenterImpl.NotificationBadgeCountPresenter, ReadNotificationPresenterImpl.ReadNotificationPresenter,
        NotiDetailViews {


    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_desc)
    TextView textDesc;
    @BindView(R.id.main_Layout)
    LinearLayout mainLayout;
    @BindView(R.id.notificationImage)
    ImageView notificationImage;
    Unbinder unbinder;
    private ToolbarTitleChangeListener toolbarTitleChangeListener;
    private NormalNotificationsList model;
    private ReadNotificationPresenterImpl readNotificationPresenterImpl;
    NotificationDetailPresenterImpl presenter;

    /**
     * Short snackbar with a red background and white text, found through the snackbar's own text
     * view.
     */
    private void showSnackAlert(@NonNull View layout, @NonNull String message) {
        Snackbar snackbar = Snackbar
                .make(layout, message, Snackbar.LENGTH_SHORT);
        ViewGroup group = (ViewGroup) snackbar.getView();
        group.setBackgroundColor(Color.RED);
        TextView textView = group.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ToolbarTitleChangeListener, or this cast throws
        // ClassCastException; onCreateView relies on the field being set here.
        toolbarTitleChangeListener = (ToolbarTitleChangeListener) context;
    }

    private void getConnection(Boolean isConnected) {
        // Views exist only between onCreateView and onDestroyView, and connectivity callbacks can
        // come outside that span, so the snackbar is skipped when none is bound.
        if (textTitle != null) {

            String message;
            if (isConnected) {
                message = getString(R.string.dialog_message_internet);
                showSnackAlert(textTitle, message);
            } else {
                message = getString(R.string.dialog_message_no_internet);
                showSnackAlert(textTitle, message);
            }
        }
    }

    /**
     * Returns the class name of the activity in this app's own package that answers the
     * MAIN/LAUNCHER intent, or null if none matches.
     */
    public static String getLauncherClassName(Context context) {

        PackageManager pm = context.getPackageManager();

        //create the intent with default start activity for your application
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }


    @Override
    public void setNotificationBadgeCount(int notificationCount) {


    }

    @Override
    public void setLauncherBadgeCount(int notificationCount) {

        // With no launcher activity there is no class name to send, so nothing is broadcast.
        String launcherClassName = getLauncherClassName(getActivity());
        if (launcherClassName == null) {
            return;
        }
        Log.d("appcount", String.valueOf(notificationCount));
        // Sends the count with this package and launcher class, so a launcher that handles this
        // action can draw the badge.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", notificationCount);
        intent.putExtra("badge_count_package_name", getContext().getPackageName());
        intent.putExtra("badge_count_class_name", getLauncherClassName(getActivity()));
        getContext().sendBroadcast(intent);
    }


    // on back pressed
    @Override
    public void onBackPressed() {
        // Replaces the container outright, without adding to the back stack, so back always leads
        // to a fresh NotificationListFragment.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NotificationListFragment()).commit();
    }


    // get Intent data
    private void getIntentData() {
        // With no arguments no request is made, and the views keep their layout defaults.
        if (getArguments() != null) {

            // The string is used as the notification id for the presenter's request.
            String data = getArguments().getString("notification_data");
            Log.i("TAG", "getIntentData: " + data);
            loadNotification(data);
        }
    }

    private void loadNotification(String id) {
        presenter.getNotification(id);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_detail_fragment, container, false);
        Log.i("TAG", "onCreateView: fdjkfbdf");

        unbinder = ButterKnife.bind(this, view);

        // onAttach has already run by now, so the toolbar listener is set.
        toolbarTitleChangeListener.setToolbarTitle(getString(R.string.notification));

        setHasOptionsMenu(true);

        // Makes this fragment the application's connectivity listener, so
        // onNetworkConnectionChanged receives each change.
        LandmarkApplication.getInstance().setConnectivityListener(this);

        // The presenter must exist before getIntentData, which calls it through loadNotification.
        presenter = new NotificationDetailPresenterImpl(this, getActivity());

        getIntentData();


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called once the read request succeeds; MainActivity then refreshes the badge count.
     */
    @Override
    public void onSuccess() {
        Log.e("onSuccess", "message read");
        MainActivity.getInstance().getNotificationBadgeCount();
    }

    @Override
    public void onError() {

    }


    @Override
    public void onDetailSuccess(NormalNotificationsList model) {

        // The response can arrive after the views are gone; in that case only the read request
        // below runs.
        if (textTitle != null) {
            textTitle.setText(model.getSubject());
            textDesc.setText(model.getMsg());

            // The image is hidden when the filename list is empty.
            if (model.getFilename().size() < 0 || model.getFilename().isEmpty() || model.getFilename().size() == 0) {


                notificationImage.setVisibility(View.GONE);
            } else {

                // With one filename, entry 0 is shown; with two or more, entry 1 is shown, e.g.
                // [a, b] shows b. If the chosen entry is an empty string, the image's visibility
                // is left as it was.
                if (model.getFilename().size() == 1) {

                    if (!TextUtils.isEmpty(model.getFilename().get(0))) {

                        notificationImage.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity())
                                .load(model.getFilename().get(0)).placeholder(R.drawable.white_image).into(notificationImage);

                    }
                } else {

                    if (!TextUtils.isEmpty(model.getFilename().get(1))) {
                        notificationImage.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity())
                                .load(model.getFilename().get(1)).placeholder(R.drawable.white_image).into(notificationImage);

                    }

                }


            }
        }

        // The read request runs whether or not the views were filled.
        readNotificationApi(model.getId());

    }




    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        getConnection(isConnected);
        // Keeps the latest state in the application's static field for other code to read.
        LandmarkApplication.connection = isConnected;
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The filter action in the host's menu is hidden while this screen shows.
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    private void readNotificationApi(String id) {

        // A detached fragment has no activity to read the uid from or to give the presenter, so
        // the request is skipped.
        if (getActivity() != null) {
            String uid = Singleton.getInstance().getValue(getActivity(), "uid");

            readNotificationPresenterImpl = new ReadNotificationPresenterImpl(this, getActivity());
            readNotificationPresenterImpl.readNotification(uid, id);
        }
    }

    public void getNotificationBadgeCount() {
        String number = Singleton.getInstance().getValue(getContext(), "phone_number");
        // The badge request is made only when a phone number is stored; the local presenter is
        // separate from the detail presenter field.
        if (!TextUtils.isEmpty(number)) {
            NotificationBadgeCountPresenterImpl presenter = new NotificationBadgeCountPresenterImpl(this, getActivity());
            presenter.getNotificationBadgeCount();
        }

    }

}
