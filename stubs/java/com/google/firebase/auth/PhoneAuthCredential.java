// Stand-in for Firebase Auth (firebase-auth) PhoneAuthCredential, written for this app: only the members the
// app calls. Made by PhoneAuthProvider.getCredential; holds the verification id and the code typed.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
