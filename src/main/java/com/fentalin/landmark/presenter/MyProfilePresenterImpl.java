/*
 * Passes a profile bean straight to its listener. getProfileDetails makes no request and calls
 * setMyrProfiledetails synchronously with the same object, so the caller must already hold the
 * loaded details.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;

import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.UserProfileDetailsBean;

public class MyProfilePresenterImpl implements Constants {

    private final MyProfilePresenterListener mListener;
    private final Context context;

    public MyProfilePresenterImpl(MyProfilePresenterListener listener, Context context) {
        this.mListener = listener;
        this.context = context;
    }

    public void getProfileDetails(UserProfileDetailsBean userProfileDetailsBean) {
        mListener.setMyrProfiledetails(userProfileDetailsBean);
    }

    public interface MyProfilePresenterListener {
        void setMyrProfiledetails(UserProfileDetailsBean userProfileDetailsBean);
    }
}
