// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served here): the signed-in
// account as the app reads it.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseUser {
    public abstract String getUid();

    // Nullable as in Firebase: an account without an email (phone, guest) has none.
    @androidx.annotation.Nullable
    public abstract String getEmail();

    @androidx.annotation.Nullable
    public abstract String getPhoneNumber();

    public abstract boolean isAnonymous();

    @androidx.annotation.Nullable
    public abstract String getDisplayName();

    @androidx.annotation.Nullable
    public abstract Uri getPhotoUrl();

    /** The user's ID token; issued locally, it names the user's uid. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("local-token-" + getUid()));
    }
}
