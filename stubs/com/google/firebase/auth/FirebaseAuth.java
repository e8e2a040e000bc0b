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
    public t9.e_2 a;
    // The reCAPTCHA verifier of phone verifications.
    public final z9.c0_2 m = new z9.c0_2();
    public final qg e = new qg();
    public final Object g = new Object();
    public String j;
    // The signed-in user when it is one of Firebase Auth's own users (set through g), else none.
    public auth.internal.AuthUser f;
    private String tenantId;

    public static FirebaseAuth getInstance() {
        if (INSTANCE.a == null) {
            FirebaseApp app;
            try {
                app = FirebaseApp.getInstance();
            } catch (IllegalStateException e) {
                // The app set up no FirebaseApp (it has no Firebase options here).
                app = null;
            }
            INSTANCE.a = new t9.e_2(app);
        }
        return INSTANCE;
    }

    // One process, one app: every app's auth is the same instance.
    public static FirebaseAuth getInstance(FirebaseApp app) {
        if (INSTANCE.a == null || INSTANCE.a.app == null) {
            INSTANCE.a = new t9.e_2(app);
        }
        return INSTANCE;
    }

    // The tenant of this auth: none is set here.
    public String h() {
        return tenantId;
    }

    // Whether the app can be verified through Play services (SafetyNet) for a phone verification;
    // without them reCAPTCHA is used.
    public boolean isAppVerificationAvailable() {
        android.content.Context context = a == null ? null : a.a;
        return context != null && com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance()
                .isGooglePlayServicesAvailable(context) == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in a guest: a new anonymous user with a fresh uid. */
    public Task<AuthResult> signInAnonymously() {
        return signIn(new LocalUser(UUID.randomUUID().toString(), null, true, null));
    }

    /** Signs in with a provider's credential; the account is known here only by its token. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            // A phone credential signs in the number its code was sent to, if the code is the one sent.
            String number = qg.verify((PhoneAuthCredential) credential);
            if (number == null) {
                return Tasks.forException(new FirebaseException("The sms verification code is invalid."));
            }
            return signIn(new LocalUser(UUID.nameUUIDFromBytes(("phone:" + number).getBytes()).toString(), null, false, number));
        }
        return signIn(new LocalUser(UUID.nameUUIDFromBytes(String.valueOf(credential.idToken).getBytes()).toString(), tokenEmail(credential.idToken), false, null));
    }

    // A Google ID token is a JWT: Firebase takes the account's e-mail from its payload's "email"
    // claim (the signature is not checked here). Any other token carries none.
    private static String tokenEmail(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            String payload = new String(java.util.Base64.getUrlDecoder().decode(parts[1]), java.nio.charset.StandardCharsets.UTF_8);
            return new org.json.JSONObject(payload).optString("email", null);
        } catch (IllegalArgumentException | org.json.JSONException e) {
            return null;
        }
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
        private final String phoneNumber;

        LocalUser(String uid, String email, boolean anonymous, String phoneNumber) {
            this.uid = uid;
            this.email = email;
            this.anonymous = anonymous;
            this.phoneNumber = phoneNumber;
        }

        @Override public String getUid() { return uid; }
        @Override public String getEmail() { return email; }
        @Override public String getPhoneNumber() { return phoneNumber; }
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
