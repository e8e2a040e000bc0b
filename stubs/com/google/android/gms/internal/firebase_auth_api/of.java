// Stand-in for the status callback of the Firebase Auth API client (firebase-auth, not served here).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public abstract class of {
    public abstract void c(Status status);
}
