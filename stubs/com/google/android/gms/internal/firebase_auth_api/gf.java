// Stand-in for the guest (anonymous) sign-in call of the Firebase Auth API client (firebase-auth,
// not served here); the value it carries is the auth's language code.
package com.google.android.gms.internal.firebase_auth_api;

public class gf extends ng {
    public final String languageCode;

    public gf(String languageCode) {
        this.languageCode = languageCode;
    }
}
