// Stand-in for the token response of the Firebase Auth API client (firebase-auth, not served here).
package com.google.android.gms.internal.firebase_auth_api;

public class th {
    public String x;

    public th(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        this.x = accessToken;
    }
}
