// Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth is not served here): turns a
// Google ID token into a credential for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
