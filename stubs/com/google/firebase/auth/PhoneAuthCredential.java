// Stand-in for Firebase Auth's PhoneAuthCredential (firebase-auth is not served here): the
// credential of a verified phone number.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    public PhoneAuthCredential() {
        super("phone", null);
    }
}
