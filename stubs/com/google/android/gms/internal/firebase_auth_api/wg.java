// Stand-in for the phone verifications in progress in the Firebase Auth API client (firebase-auth,
// not served here), by phone number.
package com.google.android.gms.internal.firebase_auth_api;

import androidx.collection.ArrayMap;

public class wg {
    public static final ArrayMap<String, vg> a = new ArrayMap<>();

    /** Records the verification of a number that is now in progress; none clears the number's entry. */
    public static void a(String phoneNumber, vg session) {
        if (session == null) {
            a.remove(phoneNumber);
        } else {
            a.put(phoneNumber, session);
        }
    }
}
