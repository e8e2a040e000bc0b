// Stand-in for the Firebase Auth API client (firebase-auth, not served here): there is no auth
// backend here, so a call handed to it is not sent anywhere; a guest sign-in call (gf) signs in a
// new anonymous user locally and its task delivers that sign-in.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class qg {
    public Task a(ng call) {
        if (call instanceof gf) {
            return FirebaseAuth.getInstance().signInAnonymously();
        }
        return null;
    }
}
