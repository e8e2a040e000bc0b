// Stand-in for Firebase Auth's GetTokenResult (firebase-auth is not served here): the ID token a
// signed-in user's getIdToken task delivers.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;
    // The token under the field name the app's recovered listeners read it by
    // (auth.internal.ParameterizedRequest.providerId is this class under another name).
    public final String providerId;

    public GetTokenResult(String token) {
        this.token = token;
        this.providerId = token;
    }

    public String getToken() {
        return token;
    }
}
