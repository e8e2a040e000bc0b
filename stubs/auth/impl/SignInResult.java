// Stand-in for Firebase Auth's sign-in result (firebase-auth is not served here): the user that a
// sign-in delivered.
package auth.impl;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public final class SignInResult implements AuthResult {
    private final FirebaseUser user;

    public SignInResult(FirebaseUser user) {
        this.user = user;
    }

    @Override
    public FirebaseUser getUser() {
        return user;
    }
}
