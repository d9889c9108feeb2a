/*
 * Waits a given number of milliseconds, then calls the listener's onDelayComplete.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.os.Handler;

import com.fentalin.landmark.interfaces.Constants;

public class SplashPresenter implements Constants {

    private final SplashPresenterListener mListener;
    private final Context context;

    public SplashPresenter(SplashPresenterListener listener, Context context) {
        this.mListener = listener;
        this.context = context;
    }


    public void runWaitThread(int timeMilli) {
        // The no-argument Handler binds to the calling thread's Looper, so call this from a Looper
        // thread such as the main thread; the listener then runs on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mListener.onDelayComplete();
            }
        }, timeMilli);
    }

    public interface SplashPresenterListener {
        void onDelayComplete();
    }
}
