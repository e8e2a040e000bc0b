// Stand-in for Firebase Auth's PhoneAuthCredential (firebase-auth is not served here): the
// credential of a verified phone number.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    // The verification the code answers, the code, and the number it was sent to (none when unknown).
    public final String verificationId;
    public final String smsCode;
    public final String phoneNumber;

    public PhoneAuthCredential() {
        this(null, null, null);
    }

    public PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber) {
        super(null);
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
    }
}
