// Stand-in for Firebase Auth (firebase-auth) AuthResult, written for this app: only the members the app
// calls (none: the app uses it only as the Task's result type).
package com.google.firebase.auth;

public interface AuthResult {
}
