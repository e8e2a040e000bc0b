// Stand-in for Firebase Auth's GetTokenResult (firebase-auth is not served here): the ID token a
// signed-in user's getIdToken task delivers.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
