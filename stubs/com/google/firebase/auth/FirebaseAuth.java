// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served here): one instance per
// process that holds the signed-in user, none until a sign-in sets one.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
