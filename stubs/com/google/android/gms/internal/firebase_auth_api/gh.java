// Stand-in for the apps registered for verification without app check in the Firebase Auth API
// client (firebase-auth, not served here), by API key: none here.
package com.google.android.gms.internal.firebase_auth_api;

import androidx.collection.ArrayMap;

public class gh {
    public static final ArrayMap<String, Object> a = new ArrayMap<>();
}
