// Stand-in for the send-verification-code request of the Firebase Auth API client (firebase-auth,
// not served here).
package com.google.android.gms.internal.firebase_auth_api;

public class bi {
    public final String w;

    public bi(String phoneNumber, long timeoutSeconds, boolean forceResend, String locale, String languageCode,
              String identityToken, String tenantId, String appIdentity) {
        this.w = phoneNumber;
    }
}
