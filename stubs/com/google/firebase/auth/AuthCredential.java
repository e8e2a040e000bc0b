// Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served here): a provider's
// proof of sign-in, here the ID token it carries.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
