// Stand-in for a request of the Firebase Auth API client (firebase-auth, not served here) that
// carries the user's access token in A.
package com.google.android.gms.internal.firebase_auth_api;

public class e_2 {
    public String A;
}
