// Stand-in for Firebase Auth (firebase-auth) PhoneAuthProvider, written for this app: only the members the app
// calls. No SMS is sent. verifyPhoneNumber answers on the main looper: a number of "+" followed by 8 to 15
// digits (nothing else) gets onCodeSent with a fresh verification id, then onCodeAutoRetrievalTimeOut after
// the given timeout; any other number gets onVerificationFailed(FirebaseAuthInvalidCredentialsException).
// The code that signs in is named by FirebaseAuth (system property firebase.auth.code, default 123456).
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    /** Verification ids handed out by verifyPhoneNumber; FirebaseAuth accepts only these. */
    private static final Set<String> ISSUED_IDS = Collections.synchronizedSet(new HashSet<String>());

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    static boolean isIssued(String verificationId) {
        return verificationId != null && ISSUED_IDS.contains(verificationId);
    }

    /** "+" then 8 to 15 digits in all (country code included), and nothing else. */
    static boolean isPlausible(String phoneNumber) {
        return phoneNumber != null && phoneNumber.matches("\\+[0-9]{8,15}");
    }

    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!isPlausible(phoneNumber)) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                            "The format of the phone number provided is incorrect: " + phoneNumber));
                }
            });
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        ISSUED_IDS.add(verificationId);
        main.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeAutoRetrievalTimeOut(verificationId);
            }
        }, unit.toMillis(timeout));
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
