// Stand-in for the send-verification-code call of the Firebase Auth API client (firebase-auth, not
// served here).
package com.google.android.gms.internal.firebase_auth_api;

public class lf extends ng {
    public final bi request;

    public lf(bi request) {
        this.request = request;
    }
}
