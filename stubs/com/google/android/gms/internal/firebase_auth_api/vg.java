// Stand-in for a pending phone verification of the Firebase Auth API client (firebase-auth, not
// served here): the request waiting for its code and when it was started.
package com.google.android.gms.internal.firebase_auth_api;

public class vg {
    public final ng a;
    public final long b;

    public vg(ng request, long startedAtMillis) {
        this.a = request;
        this.b = startedAtMillis;
    }
}
