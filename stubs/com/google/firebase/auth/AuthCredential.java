// Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served here): a provider's
// proof of sign-in, here the provider id and the ID token it carries.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }
}
