/*
 * Signs in automatically once the OTP field holds exactly six characters and the owning activity
 * already has a verification id from a sent code. The activity field must be set before the
 * watcher is attached, because afterTextChanged reads its verification id and calls its sign-in
 * method.
 */
package com.fentalin.landmark.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

class OtpTextWatcher implements TextWatcher {

    PhoneAuthenticationActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (s.length() > 0) {
            Log.d(PhoneAuthenticationActivity.TAG, "afterTextChanged: " + s);
            if (s.length() == 6 && !TextUtils.isEmpty(activity.mVerificationId)) {
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(activity.mVerificationId, s.toString());
                activity.signInWithPhoneAuthCredential(credential);
            }
        }

    }
}
