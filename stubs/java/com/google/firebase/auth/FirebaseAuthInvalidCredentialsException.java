// Stand-in for Firebase Auth (firebase-auth) FirebaseAuthInvalidCredentialsException, written for this app:
// only the members the app calls.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
