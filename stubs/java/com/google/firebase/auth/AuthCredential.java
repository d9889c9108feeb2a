// Stand-in for Firebase Auth (firebase-auth) AuthCredential, written for this app: only the members the app
// calls (none: it is the parameter type of FirebaseAuth.signInWithCredential).
package com.google.firebase.auth;

public abstract class AuthCredential {

    AuthCredential() {
    }
}
