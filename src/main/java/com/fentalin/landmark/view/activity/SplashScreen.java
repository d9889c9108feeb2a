/*
 * Shows a splash layout for three seconds, then opens either phone sign-in or the main screen,
 * depending on whether a uid is stored. A single Runnable is posted to a main-thread Handler in
 * onCreate, removed in onStop and posted again in onRestart, so the switch happens only while the
 * screen is visible.
 */
package com.fentalin.landmark.view.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.presenter.SplashPresenter;
import com.fentalin.landmark.utils.MySharedPreferences;
import com.fentalin.landmark.utils.Singleton;

public class SplashScreen extends AppCompatActivity implements Constants {

    /**
     * Milliseconds; used for the first post and for every repost.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private SplashPresenter splashPresenter;
    private MySharedPreferences mySharedPreference;
    private Handler handler;
    private Runnable openNextScreen;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ButterKnife.bind(this);
        // Set on the shared Singleton each time this screen is created.
        Singleton.getInstance().firstTime = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mySharedPreference = new MySharedPreferences(getApplicationContext());
        // The Handler is created on the main thread, so the runnable runs there after the delay.
        // Leaving the screen cancels it (onStop); coming back posts it again (onRestart).
        handler = new Handler();
        // The Runnable is kept in a field as it is posted, so onStop and onRestart remove and
        // repost the same instance.
        handler.postDelayed(openNextScreen = new Runnable() {
            @Override
            public void run() {
                Intent i = null;
                    // A uid that reads as empty routes to phone sign-in; any stored uid goes
                    // straight to MainActivity, tagged as coming from the splash.
                    if (TextUtils.isEmpty(Singleton.getInstance().getValue(SplashScreen.this, "uid"))) {

                        i = new Intent(SplashScreen.this, PhoneAuthenticationActivity.class);


                    }else {
                    i = new Intent(SplashScreen.this, MainActivity.class);
                    i.putExtra("From", "Splash");
                }

                startActivity(i);
                // Finishing keeps the splash out of the back stack.
                finish();
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The full 3000 ms starts over, not the time that was left before the stop.
        handler.postDelayed(openNextScreen, SPLASH_TIME_OUT);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(openNextScreen);
    }

}
