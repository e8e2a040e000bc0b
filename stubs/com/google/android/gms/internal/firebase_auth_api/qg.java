// Stand-in for the Firebase Auth API client (firebase-auth, not served here): there is no auth
// backend here, so a call handed to it is not sent anywhere.
package com.google.android.gms.internal.firebase_auth_api;

public class qg {
    public void a(ng call) {
    }
}
