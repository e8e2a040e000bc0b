// Stand-in for Firebase Auth's own user class (firebase-auth is not served here): an AuthUser that
// also records whether the sign-in that produced it created the account.
package auth.impl;

import auth.internal.AuthUser;

public abstract class UserImpl extends AuthUser {
    public boolean newUser;
}
