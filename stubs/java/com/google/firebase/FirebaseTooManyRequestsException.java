// Stand-in for Firebase's FirebaseTooManyRequestsException (firebase-common), written for this app:
// only the members the app calls. Nothing in the stand-ins throws it; the app tests for it with instanceof.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
