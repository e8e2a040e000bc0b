// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served here): the signed-in
// account as the app reads it.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract boolean isAnonymous();
}
