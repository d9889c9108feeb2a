/*
 * Application subclass that keeps the single app instance, applies a default font from assets, and
 * records the connectivity state at startup. It then registers ConnectionReceiver for
 * connectivity-change broadcasts. The listener lives in a static field on ConnectionReceiver, so
 * one listener serves the whole app.
 */
package com.fentalin.landmark.application;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.fentalin.landmark.interfaces.ConnectivityReceiveListener;
import com.fentalin.landmark.receiver.ConnectionReceiver;
import com.fentalin.landmark.utility.TypefaceUtil;

public class LandmarkApplication extends MultiDexApplication {
    private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";

    /**
     * Set once in onCreate from the receiver's check; nothing shown here updates it afterwards.
     */
    public static Boolean connection = false;
    private static LandmarkApplication mInstance;
    public static Context context;

    public static Context getContext() {
        return context;
    }

    private ConnectionReceiver receiver;

    private int badge_count = 0;

    /**
     * method to set the connectivity listener
     */
    public void setConnectivityListener(ConnectivityReceiveListener connectivityReceiverListener) {
        // A later call replaces the listener set by an earlier one.
        ConnectionReceiver.connectivityReceiverListener = connectivityReceiverListener;
    }

    /**
     * checking the connectivity
     */
    public void checkConnection(@NonNull Context context) {
        // Requires onCreate to have run, since receiver is created there.
        receiver.checkInternetConnection(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/default_font.ttf");
        mInstance = this;
        MultiDex.install(this);


        receiver = new ConnectionReceiver();
        connection = ConnectionReceiver.isInternetConnected(this);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));



    }


    /**
     * get instance method
     */
    public static synchronized LandmarkApplication getInstance() {
        // Returns null until onCreate has stored this instance.
        return mInstance;
    }
}
