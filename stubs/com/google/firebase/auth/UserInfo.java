// Stand-in for Firebase Auth's UserInfo (firebase-auth is not served here): one provider's view of
// the signed-in account.
package com.google.firebase.auth;

public interface UserInfo {
}
