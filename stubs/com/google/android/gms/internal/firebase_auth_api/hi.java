// Stand-in for a token exchange response of the Firebase Auth API client (firebase-auth, not served here).
package com.google.android.gms.internal.firebase_auth_api;

public class hi {
    public String w;
    public String x;
    public long y;
}
