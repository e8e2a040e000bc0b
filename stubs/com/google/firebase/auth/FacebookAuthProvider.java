// Stand-in for Firebase Auth's FacebookAuthProvider (firebase-auth is not served here): turns a
// Facebook access token into a credential for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(accessToken);
    }
}
