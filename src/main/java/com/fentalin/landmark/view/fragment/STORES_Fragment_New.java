/*
 * Shows a promotion image slider and a sideways row of user stories, and swaps in an offline panel
 * when there is no connection. onCreateView binds the views and, when online, asks
 * HomePresenterImpl for home data keyed by the stored "uid". The presenter answers through
 * onSuccess(HomeResList), which may ask once for location permission, rebuilds the slider and then
 * requests stories, which arrive in setStories and fill the RecyclerView. The application reports
 * connectivity changes to onNetworkConnectionChanged, which toggles the offline panel and fetches
 * the data again when the device comes back online. Back needs two presses within two seconds to
 * close the activity.
 */
package com.fentalin.landmark.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.fentalin.landmark.R;
import com.fentalin.landmark.adapters.CustomListAdapter;
import com.fentalin.landmark.adapters.RecyclerAdapter;
import com.fentalin.landmark.application.LandmarkApplication;
import com.fentalin.landmark.interfaces.ConnectivityReceiveListener;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.TabSelectionListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.HomeModel.HomePromotion;
import com.fentalin.landmark.model.HomeModel.HomeResList;
import com.fentalin.landmark.model.HomeModel.HomeUpdate;
import com.fentalin.landmark.presenter.HomePresenterImpl;
import com.fentalin.landmark.presenter.LocationPresenterImpl;
import com.fentalin.landmark.receiver.LocationUpdatesIntentService;
import com.fentalin.landmark.story.models.ResponseItem;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.HomeViews;
import com.fentalin.landmark.view.LocationViews;
import com.fentalin.landmark.view.activity.MainActivity;
import com.fentalin.landmark.view.base.BaseFragment;

import java.util.List;

@SuppressWarnings("ALL")
public class STORES_Fragment_New extends BaseFragment implements ConnectivityReceiveListener, Constants, OnBackPressedListener, HomeViews, LocationViews {

    private static final String TAG = "HomeFragment";
    /**
     * Interval in milliseconds, as LocationRequest.setInterval takes it; the two values below are
     * derived from it, giving 500 ms and 2000 ms.
     */
    private static final long UPDATE_INTERVAL = 1000;
    private static final long FASTEST_UPDATE_INTERVAL = UPDATE_INTERVAL / 2;
    private static final long MAX_WAIT_TIME = UPDATE_INTERVAL * 2;
    /**
     * Set to true in onCreate and set back to false the first time getConnection hears that the
     * network is connected.
     */
    boolean connectionPending = false;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.app_logo)
    ImageView appLogo;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.banner_slider_indicator)
    PagerIndicator bannerSliderIndicator;
    Context mContext;
    Unbinder unbinder;
    ViewGroup viewContainer;
    HomePresenterImpl homePresenter;
    /**
     * True for the two seconds after the first back press; a second press in that window closes
     * the activity.
     */
    private boolean doubleBackToExitPressedOnce;
    private ToolbarTitleChangeListener listener;
    private CustomListAdapter adapter;
    private TabSelectionListener tabSelector;
    private Toolbar toolbar;
    private RecyclerAdapter recyclerAdapter;
    private LocationPresenterImpl presenter;
    private GoogleApiClient mGoogleApiClient;
    private Intent mServiceIntent;
    private LocationRequest mLocationRequest;

    public STORES_Fragment_New() {
        // Required empty public constructor
    }

    /**
     * Builds a request for updates every 1000 ms at balanced power accuracy, reported only after
     * the device moves at least 10.1 meters.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(UPDATE_INTERVAL);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationRequest.setSmallestDisplacement(10.1f);
    }

    /**
     * Removal finds the registration because getPendingIntent builds an equal intent (same service
     * and action), so the system hands back the same PendingIntent.
     */
    public void removeLocationUpdates(View view) {
        Log.d(TAG, "Removing location updates");
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, getPendingIntent());
    }

    /**
     * With request code 0 and FLAG_UPDATE_CURRENT, every call maps to one PendingIntent for this
     * action, and any new extras replace the old ones.
     */
    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(getContext(), LocationUpdatesIntentService.class);
        intent.setAction("com.fentalin.landmark.receiver.action.PROCESS_UPDATES");
        return PendingIntent.getService(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //Permissions for ACCESS_COARSE_LOCATION And ACCESS_FINE_LOCATION

    private void requestForResultLocationsPermission() {
        // Asks for both location permissions under request code 124, the code
        // onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                124);
    }

    private void requestReadAccessLocationFirst() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // The rationale result is not used; the permissions are always requested.
        requestForResultLocationsPermission();
    }

    //-----Storyset

    private void setRecyclerView() {
        // A horizontal LinearLayoutManager makes the stories scroll sideways; setHasFixedSize lets
        // RecyclerView skip measuring itself again when adapter contents change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    private boolean weHavePermissionToAccessLocations() {

        int coarseLocationState = ContextCompat.checkSelfPermission(mContext,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineLocationState = ContextCompat.checkSelfPermission(mContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION);

        // Both permissions must be granted; if either one is missing, the result is false and
        // onSuccess may show the permission prompt.
        return coarseLocationState == PackageManager.PERMISSION_GRANTED && fineLocationState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The Set button opens the system location settings through the activity passed in, while the
     * dialog itself is built on getActivity(); Cancel only closes the dialog.
     */
    public void enableGps(Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        alertDialog.setTitle(getString(R.string.gps_enable));
        alertDialog.setMessage(getString(R.string.gps_enable_message));
        alertDialog.setIcon(R.drawable.ic_warning_black_24dp); /*---Setting Icon to Dialog---*/
        alertDialog.setPositiveButton(getString(R.string.set), new DialogInterface.OnClickListener() { /*---On Pressing Setting button---*/
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });
        alertDialog.create().show();
    }

    /**
     * Code to get connectivity status
     */
    public void getConnection(Context context, Boolean connected) {
        // show a No Internet Alert
        if (connected) {
            if (connectionPending) {
                connectionPending = false;
            }
            // rlNoData is null once onDestroyView has unbound the views, so a connectivity
            // callback that arrives with no view leaves the UI alone.
            if (rlNoData != null) {
                // The offline panel stood in for the home data, so it is fetched now.
                if (rlNoData.getVisibility() == View.VISIBLE) {
                    homePresenter.getHomeData(Singleton.getInstance().getValue(getActivity(), "uid"));
                }
                rlNoData.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (rlNoData != null) {
                rlNoData.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
            }
            hideProgressDialog();

        }
    }

    /**
     * Adds one slide per update. An empty list adds no slides but still sets the indicator,
     * animation and 5000 ms slide time.
     */
    public void initBannerSlider(FragmentActivity activity, SliderLayout slider, List<HomeUpdate> updates) {

        for (int i = 0; i < updates.size(); i++) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(activity);
            // initialize a SliderLayout
            defaultSliderView
                    .image(updates.get(i).getImage())
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            // The loop index changes on each pass, so each click listener captures its own final
            // copy to look up the update it shows.
            final int position = i;
            defaultSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {

                    Fragment fragment = new PromoDetailFragment();

                    Bundle bundle = new Bundle();
                    // The clicked update travels as a Parcelable under "UPDATE", along with a
                    // "PROMO_UPDATE" marker. The replace is not added to the back stack, so Back
                    // does not return to this fragment.
                    bundle.putParcelable("UPDATE", updates.get(position));
                    bundle.putString("PROMO_UPDATE", "UPDATE");
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, fragment).commit();
                }
            });

            //add your extra information
            defaultSliderView.bundle(new Bundle());
            defaultSliderView.getBundle()
                    .putString("extra1", updates.get(i).getImage());
            slider.addSlider(defaultSliderView);

        }
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        slider.setDuration(5000);

    }

    /**
     * Adds one FitCenterCrop slide per promotion and uses a 4000 ms slide time; an empty list adds
     * no slides and sets no custom indicator.
     */
    public void initSlider(FragmentActivity activity, SliderLayout slider, List<HomePromotion> promotions) {

        for (int i = 0; i < promotions.size(); i++) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(activity);
            // initialize a SliderLayout
            defaultSliderView
                    .image(promotions.get(i).getImage())
                    .setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
            // With one promotion this branch runs once: it stops auto-cycling and installs a
            // transformer that does nothing, so the single slide does not animate.
            if (promotions.size() < 2) {
                slider.stopAutoCycle();
                BaseTransformer transformer = new BaseTransformer() {
                    @Override
                    protected void onTransform(View view, float position) {

                    }
                };
                slider.setPagerTransformer(false, transformer);
            }

            //add your extra information
            defaultSliderView.bundle(new Bundle());
            defaultSliderView.getBundle()
                    .putString("extra", promotions.get(i).getImage());
            slider.addSlider(defaultSliderView);
            slider.setCustomIndicator(bannerSliderIndicator);

        }
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        slider.setDuration(4000);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        try {

            // Hosts that don't implement ToolbarTitleChangeListener leave listener null.
            // onCreateView calls it without a check, so the host has to implement it.
            listener = (ToolbarTitleChangeListener) context;
        } catch (ClassCastException e) {
        }

    }

    @Override
    public void onBackPressed() {
        // On a second press within two seconds, passing null with POP_BACK_STACK_INCLUSIVE pops
        // every back stack entry before the activity finishes.
        if (doubleBackToExitPressedOnce) {

            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getActivity().finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(getActivity(), "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The handler runs on the main thread that created it, so the flag is cleared 2000 ms
        // later on the same thread that reads it.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("call", "onCreate");
        connectionPending = true;
        // Registers with the application so that connectivity changes reach
        // onNetworkConnectionChanged; onResume registers again in case another screen took over.
        LandmarkApplication.getInstance().setConnectivityListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewContainer, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_home_tab_new, viewContainer, false);
        unbinder = ButterKnife.bind(this, rootView);

        setRecyclerView();
        this.viewContainer = viewContainer;
        setHasOptionsMenu(true);
        ((TabSelectionListener) getActivity()).onTabSelection(MainActivity.TAB_HOME);
        listener.setToolbarTitle("");
        // LandmarkApplication.connection is a static flag; when it reads offline, the application
        // is asked to check again with the current activity.
        if (!LandmarkApplication.connection) {
            LandmarkApplication.getInstance().checkConnection(getActivity());
        }
        homePresenter = new HomePresenterImpl(this, getActivity());
        // When online, the main layout shows and the data is fetched. When offline, the panel
        // shows instead, and getConnection fetches once the connection returns, because it finds
        // the panel visible.
        if (LandmarkApplication.connection) {
            rlNoData.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            homePresenter.getHomeData(Singleton.getInstance().getValue(getActivity(), "uid"));
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view to null, which is why getConnection, onSuccess and
        // setStories check for null before touching views.
        unbinder.unbind();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        Log.e("calling", "override");
        // getConnection runs before the static flag is updated, so the flag still holds the
        // previous state during that call.
        getConnection(getActivity(), isConnected);
        LandmarkApplication.connection = isConnected;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The client is released only if one exists: stopAutoManage detaches it from the activity,
        // then disconnect closes it.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The host's menu has to contain action_filter, because findItem's result is used without
        // a null check.
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any result other than a granted location request counts as denied.
        if (requestCode != 124 || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LandmarkApplication.getInstance().setConnectivityListener(this);
        // The slider cycles from onResume until onStop, so it does not cycle while the screen is
        // stopped.
        slider.startAutoCycle();
    }

    @Override
    public void onStop() {
        super.onStop();
        slider.stopAutoCycle();
        super.onStop();


    }

    @Override
    public void onSuccess(HomeResList homeList) {
        // Clears the shared first-time flag when the first home result arrives.
        if (Singleton.getInstance().firstTime) {
            Singleton.getInstance().firstTime = false;

        }

        // Setting locationChk to "1" means the prompt is requested only once while that shared
        // value stays "1", and only when either location permission is missing.
        if(!weHavePermissionToAccessLocations() && Singleton.locationChk.equalsIgnoreCase("0")) {
            Singleton.locationChk = "1";
            requestReadAccessLocationFirst();
        }

        //Banner Slider
        if (slider != null) {
            // Existing slides are removed first, so a second result, such as the fetch after
            // reconnecting, replaces the slides instead of adding duplicates.
            slider.removeAllSliders();
            initSlider(getActivity(), slider, homeList.getPromotions());
            slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        }
        //Recycler View
        if (getActivity() != null) {
            // Stories are requested only after home data has arrived, and only while the fragment
            // is attached to an activity.
            homePresenter.getUserStories(Singleton.getInstance().getValue(getActivity(), "uid"));
        }

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void setStories(List<ResponseItem> userStories) {
         Log.i(TAG, "setStoriessds: " + userStories.get(0).getUserStories());
        // The list is kept in the shared Singleton as well as shown here.
        Singleton.getInstance().responseItems = userStories;

        // Each call builds a new adapter; it is attached only while the RecyclerView is still
        // bound.
        recyclerAdapter = new RecyclerAdapter(userStories, getActivity());

        if (recyclerView != null)
            recyclerView.setAdapter(recyclerAdapter);

    }

}
