// Stand-in for Firebase Auth (firebase-auth) FirebaseAuth, written for this app: only the members the app
// calls. signInWithCredential succeeds only for a phone credential whose verification id was issued by
// PhoneAuthProvider.verifyPhoneNumber and whose code equals the system property firebase.auth.code
// (default "123456"); otherwise the Task fails with FirebaseAuthInvalidCredentialsException. The Task is
// completed on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {

    /** The system property naming the one code that signs in. */
    public static final String CODE_PROPERTY = "firebase.auth.code";
    static final String DEFAULT_CODE = "123456";

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(final AuthCredential credential) {
        final TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (accepts(credential)) {
                    source.setResult(new AuthResult() {
                    });
                } else {
                    source.setException(new FirebaseAuthInvalidCredentialsException(
                            "The sms verification code used to create the phone auth credential is invalid."));
                }
            }
        });
        return source.getTask();
    }

    private static boolean accepts(AuthCredential credential) {
        if (!(credential instanceof PhoneAuthCredential)) {
            return false;
        }
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String code = System.getProperty(CODE_PROPERTY, DEFAULT_CODE);
        return PhoneAuthProvider.isIssued(phone.verificationId) && code.equals(phone.smsCode);
    }
}
