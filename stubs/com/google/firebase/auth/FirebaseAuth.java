// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served here): one instance per
// process that holds the signed-in user, none until a sign-in sets one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in a guest: a new anonymous user with a fresh uid. */
    public Task<AuthResult> signInAnonymously() {
        return signIn(new LocalUser(UUID.randomUUID().toString(), null, true));
    }

    /** Signs in with a provider's credential; the account is known here only by its token. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(new LocalUser(UUID.nameUUIDFromBytes(String.valueOf(credential.idToken).getBytes()).toString(), null, false));
    }

    public void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    private static final class LocalUser extends FirebaseUser {
        private final String uid;
        private final String email;
        private final boolean anonymous;

        LocalUser(String uid, String email, boolean anonymous) {
            this.uid = uid;
            this.email = email;
            this.anonymous = anonymous;
        }

        @Override public String getUid() { return uid; }
        @Override public String getEmail() { return email; }
        @Override public String getPhoneNumber() { return null; }
        @Override public boolean isAnonymous() { return anonymous; }
    }
}
