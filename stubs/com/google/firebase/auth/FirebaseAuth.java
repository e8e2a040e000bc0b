// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served here): one instance per
// process that holds the signed-in user, none until a sign-in sets one.
package com.google.firebase.auth;

import java.util.UUID;
import com.google.android.gms.internal.firebase_auth_api.qg;
import com.google.android.gms.internal.firebase_auth_api.th;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseUser currentUser;

    // The app this auth belongs to, the API client its calls go through, the holder of its
    // settings (g) and the language code of its messages (none set).
    public FirebaseApp a;
    public final qg e = new qg();
    public final Object g = new Object();
    public String j;
    // The signed-in user when it is one of Firebase Auth's own users (set through g), else none.
    public auth.internal.AuthUser f;
    private String tenantId;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // One process, one app: every app's auth is the same instance.
    public static FirebaseAuth getInstance(FirebaseApp app) {
        if (INSTANCE.a == null) {
            INSTANCE.a = app;
        }
        return INSTANCE;
    }

    // The tenant of this auth: none is set here.
    public String h() {
        return tenantId;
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
        f = null;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        f = null;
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
        // A local account carries no profile name or photo.
        @Override public String getDisplayName() { return null; }
        @Override public android.net.Uri getPhotoUrl() { return null; }
    }
    // The id token of a user: this stand-in holds no tokens, so the signed-in user's uid stands in
    // for it; any other user fails.
    public Task i(FirebaseUser user) {
        if (user == null || user != currentUser) {
            return Tasks.forException(new FirebaseException("User is not signed in"));
        }
        return Tasks.forResult(user.getUid());
    }

    // A token response for a user: that user becomes the signed-in user.
    public static void g(FirebaseAuth auth, FirebaseUser user, th tokenResponse, boolean persist, boolean notify) {
        auth.currentUser = user;
        auth.f = user instanceof auth.internal.AuthUser ? (auth.internal.AuthUser) user : null;
    }

    // The backend rejected the signed-in user's token: the user is signed out.
    public void d() {
        currentUser = null;
        f = null;
    }
}
