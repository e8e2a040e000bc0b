// Stand-in for the response callback interface of the Firebase Auth API client (firebase-auth, not served here).
package com.google.android.gms.internal.firebase_auth_api;

public interface rg {
    void g(String message);

    void e(Object response);
}
