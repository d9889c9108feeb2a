package com.fentalin.landmark.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import com.fentalin.landmark.R;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.TabSelectionListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.base.BaseActivity;
import com.fentalin.landmark.view.fragment.LoginFragment;
import com.fentalin.landmark.view.fragment.RoyalClubHomeFragment1;
import com.fentalin.landmark.view.fragment.STORES_Fragment_New;

/**
 * The app's shell: the toolbar, the tab bar (0 Notifications, 1 Royal Club, 2 Home) and the
 * fragment_container that every screen is placed in.
 */
public class MainActivity extends BaseActivity implements ToolbarTitleChangeListener, TabSelectionListener {

    public static final int TAB_NOTIFICATIONS = 0;
    public static final int TAB_ROYAL_CLUB = 1;
    public static final int TAB_HOME = 2;

    private static MainActivity instance;

    private Toolbar toolbar;
    private View[] tabs;

    public static MainActivity getInstance() {
        return instance;
    }

    public static MainActivity getInstace() {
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
        tabs = new View[]{findViewById(R.id.tab_notifications), findViewById(R.id.tab_royal_club), findViewById(R.id.tab_home)};
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTab(tab);
                }
            });
        }
        if (savedInstanceState == null) {
            openTab(TAB_HOME);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /** Opens the screen of a tab and highlights the tab. */
    public void openTab(int tab) {
        if (tab == TAB_HOME) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new STORES_Fragment_New()).commit();
        }
        if (tab == TAB_ROYAL_CLUB) {
            // A member who has logged in (a stored hash_code) goes straight to the member home.
            Fragment royalClub = Singleton.getInstance().getValue(this, "hash_code").isEmpty()
                    ? new LoginFragment() : new RoyalClubHomeFragment1();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, royalClub).commit();
        }
        onTabSelection(tab);
    }

    @Override
    public void onTabSelection(int tabPos) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tabPos);
        }
    }

    @Override
    public void setToolbarTitle(String title) {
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
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (current != null) {
            current.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (current instanceof OnBackPressedListener) {
            ((OnBackPressedListener) current).onBackPressed();
        } else {
            openTab(TAB_HOME);
        }
    }
}
