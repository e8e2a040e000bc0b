/*
 * Token-update listener that stores a fresh token response on the user and then passes both to
 * FirebaseAuth.g with the flags true and false.
 */
package auth.internal;

import authsupport.TokenUpdateListener;
import com.google.android.gms.internal.firebase_auth_api.th;
import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.common.internal.Preconditions;

public final class ReauthCallback implements TokenUpdateListener {
    public final FirebaseAuth auth;

    @Override
    public final void onTokenUpdate(th resp, AuthUser user) {
        // Both checks throw before the user is touched, so a null argument leaves the user
        // unchanged.
        Preconditions.checkNotNull(resp);
        Preconditions.checkNotNull(user);
        // The response is set first, so g receives a user that already holds resp.
        user.setTokenResponse(resp);
        FirebaseAuth.g(auth, user, resp, true, false);
    }

    public ReauthCallback(FirebaseAuth f) {
        auth = f;
    }
}
