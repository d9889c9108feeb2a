/*
 * Hosts every screen in fragment_container and switches among them through openTab, the drawer
 * rows and notification intents, each replacing the current fragment and updating which tab view
 * is selected. A static instance is set at the start of onCreate and cleared in onDestroy only if
 * it still points at this activity, so other code can reach the live activity. Stored preferences
 * steer some paths: a non-empty "hash_code" selects the member home over login, and a non-empty
 * "phone_number" triggers the unread count request. Back presses and permission results go to the
 * fragment currently in the container.
 */
package com.fentalin.landmark.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.adapters.MoreAdapter;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.TabSelectionListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.presenter.NotificationBadgeCountPresenterImpl;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.base.BaseActivity;
import com.fentalin.landmark.view.fragment.BrandPurFragment;
import com.fentalin.landmark.view.fragment.FBFragment;
import com.fentalin.landmark.view.fragment.LoginFragment;
import com.fentalin.landmark.view.fragment.NotificationDetailFragment;
import com.fentalin.landmark.view.fragment.NotificationListFragment;
import com.fentalin.landmark.view.fragment.PersonalDetailFragment;
import com.fentalin.landmark.view.fragment.PrinterestFragment;
import com.fentalin.landmark.view.fragment.RoyalClubHomeFragment1;
import com.fentalin.landmark.view.fragment.STORES_Fragment_New;
import com.fentalin.landmark.view.fragment.WebsiteFragment;

import java.util.Arrays;

import static com.fentalin.landmark.interfaces.Constants.INTENT_NOTIFICATION_DATA;

/**
 * The app's shell: the toolbar with its "More" drawer, the tab bar (0 Notifications, 1 Royal Club,
 * 2 Home) and the fragment_container that every screen is placed in.
 */
public class MainActivity extends BaseActivity implements ToolbarTitleChangeListener, TabSelectionListener,
        NotificationBadgeCountPresenterImpl.NotificationBadgeCountPresenter, MoreAdapter.MoreItemClickListener {

    /**
     * Tab numbers, matching the order of the views in tabs and the argument of openTab and
     * onTabSelection.
     */
    public static final int TAB_NOTIFICATIONS = 0;
    public static final int TAB_ROYAL_CLUB = 1;
    public static final int TAB_HOME = 2;

    /** The drawer rows' icons, in the order of R.array.more_items. */
    private static final int[] MORE_ICONS = {R.drawable.ic_more_home, R.drawable.ic_more_notifications,
            R.drawable.ic_more_profile, R.drawable.ic_more_website, R.drawable.ic_more_facebook,
            R.drawable.ic_more_pinterest, R.drawable.ic_more_brand_basket};

    /**
     * Null before the first onCreate and after the activity it points at is destroyed.
     */
    private static MainActivity instance;

    private Toolbar toolbar;
    private View[] tabs;
    private TextView notificationBadge;
    private DrawerLayout drawerLayout;
    private RecyclerView moreList;

    /**
     * Returns null while no activity is alive, so callers must check.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set first: fragments restored inside super.onCreate already ask for the instance.
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's navigation button; syncState below matches the icon to
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // MoreAdapter reads the stored hash_code once, so a login since shows up in a new one.
                showMoreItems();
            }
        };
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        moreList = findViewById(R.id.more_list);
        moreList.setLayoutManager(new LinearLayoutManager(this));
        // Filled here as well so the drawer already has rows before it is first opened.
        showMoreItems();
        notificationBadge = findViewById(R.id.notification_badge);
        // The array order must follow TAB_NOTIFICATIONS, TAB_ROYAL_CLUB, TAB_HOME, since the index
        // is used as the tab number.
        tabs = new View[]{findViewById(R.id.tab_notifications), findViewById(R.id.tab_royal_club), findViewById(R.id.tab_home)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own index.
            final int tab = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTab(tab);
                }
            });
        }
        // Only on a fresh start: after a restore the fragment manager brings back the previous
        // screen, which a replace would discard.
        if (savedInstanceState == null) {
            // A tapped push opens its notification instead of Home.
            String notificationId = getIntent().getStringExtra(INTENT_NOTIFICATION_DATA);
            if (notificationId != null) {
                openNotification(notificationId);
            } else {
                openTab(TAB_HOME);
            }
        }
        // Requested on every creation, restores included, so the badge is refreshed after a
        // rotation.
        getNotificationBadgeCount();
    }

    /** A push tapped while this activity is on top (singleTop) comes here. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent.
        setIntent(intent);
        String notificationId = intent.getStringExtra(INTENT_NOTIFICATION_DATA);
        // An intent without the extra leaves the current screen as it is.
        if (notificationId != null) {
            openNotification(notificationId);
        }
    }

    /** Shows one notification, as a tap on its row does, under the Notifications tab. */
    private void openNotification(String notificationId) {
        Fragment fragment = new NotificationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_NOTIFICATION_DATA, notificationId);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        // Highlights the Notifications tab without replacing the detail screen with the list.
        onTabSelection(TAB_NOTIFICATIONS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer activity may already have set itself as the instance, so the reference is
        // cleared only if it is still this one.
        if (instance == this) {
            instance = null;
        }
    }

    /** Opens the screen of a tab and highlights the tab. */
    public void openTab(int tab) {
        // Any value other than 0, 1 or 2 replaces nothing, but onTabSelection below still clears
        // every tab's highlight.
        if (tab == TAB_HOME) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new STORES_Fragment_New()).commit();
        }
        if (tab == TAB_NOTIFICATIONS) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new NotificationListFragment()).commit();
        }
        // For example, an empty stored hash_code gives LoginFragment and any non-empty one gives
        // RoyalClubHomeFragment1.
        if (tab == TAB_ROYAL_CLUB) {
            // A member who has logged in (a stored hash_code) goes straight to the member home.
            Fragment royalClub = Singleton.getInstance().getValue(this, "hash_code").isEmpty()
                    ? new LoginFragment() : new RoyalClubHomeFragment1();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, royalClub).commit();
        }
        onTabSelection(tab);
    }

    private void showMoreItems() {
        // A fresh adapter on each call; MORE_ICONS is matched to the string array by position.
        moreList.setAdapter(new MoreAdapter(this, Arrays.asList(getResources().getStringArray(R.array.more_items)), MORE_ICONS, this));
    }

    /** A drawer row: Home and Notifications open their tab, the others their screen. */
    @Override
    public void clickOnItem(int position) {
        // Positions follow R.array.more_items; a position above 6 matches no case and only closes
        // the drawer.
        switch (position) {
            case 0:
                openTab(TAB_HOME);
                break;
            case 1:
                openTab(TAB_NOTIFICATIONS);
                break;
            case 2:
                showScreen(new PersonalDetailFragment());
                break;
            case 3:
                showScreen(new WebsiteFragment());
                break;
            case 4:
                showScreen(new FBFragment());
                break;
            case 5:
                showScreen(new PrinterestFragment());
                break;
            case 6:
                showScreen(new BrandPurFragment());
                break;
        }
        // Runs for every row, including one that matches no case.
        drawerLayout.closeDrawers();
    }

    /**
     * Unlike openTab, leaves the tab highlight as it was.
     */
    private void showScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onTabSelection(int tabPos) {
        // Exactly one tab is selected when tabPos is 0 to 2, and none otherwise.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tabPos);
        }
    }

    /** Asks the server for the unread count when a phone number is stored; the answer comes to the setters below. */
    public void getNotificationBadgeCount() {
        String number = Singleton.getInstance().getValue(this, "phone_number");
        // With no stored number no request is made and both badges keep their current values.
        if (!TextUtils.isEmpty(number)) {
            new NotificationBadgeCountPresenterImpl(this, this).getNotificationBadgeCount();
        }
    }

    /** The count on the Notifications tab, hidden at 0. */
    @Override
    public void setNotificationBadgeCount(int count) {
        notificationBadge.setText(String.valueOf(count));
        // GONE takes no space in the layout; a count of 3 shows "3" and a count of 0 hides the
        // badge.
        notificationBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** The count on the launcher icon, for launchers that take the badge broadcast. */
    @Override
    public void setLauncherBadgeCount(int count) {
        String launcherClassName = NotificationDetailFragment.getLauncherClassName(this);
        // Without a launcher class there is nothing to name in the broadcast, so none is sent.
        if (launcherClassName == null) {
            return;
        }
        // An implicit broadcast that only launchers listening for this action act on.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        sendBroadcast(intent);
    }

    @Override
    public void setToolbarTitle(String title) {
        // The action bar exists because onCreate set the toolbar as the support action bar.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /** Screens ask through ActivityCompat.requestPermissions, so their answers come here first. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever fragment is in the container at answer time gets the result; if the screen
        // changed since the request, a different fragment receives it.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (current != null) {
            current.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A screen implementing OnBackPressedListener handles back itself; any other screen
        // returns to Home, and since super.onBackPressed is never called here, back does not
        // finish the activity from this method.
        if (current instanceof OnBackPressedListener) {
            ((OnBackPressedListener) current).onBackPressed();
        } else {
            openTab(TAB_HOME);
        }
    }
}
