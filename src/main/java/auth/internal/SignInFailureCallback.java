/*
 * Listener pair bound to one FirebaseAuth. Failure statuses 17011, 17021, 17005 and 17091 trigger
 * auth.d. Token updates are null-checked, stored on the user, and then passed to FirebaseAuth.g
 * with both flags true.
 */
package auth.internal;

import authsupport.StatusFailureListener;
import authsupport.TokenUpdateListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.th;
import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInFailureCallback implements TokenUpdateListener, StatusFailureListener {
    public final FirebaseAuth auth;

    @Override
    public final void onStatusFailure(Status status) {
        int code = status.getStatusCode();
        // This is the ReauthErrorCallback code set plus 17091, and any other code is dropped.
        if (code == 17011 || code == 17021 || code == 17005 || code == 17091) {
            auth.d();
        }
    }

    public SignInFailureCallback(FirebaseAuth a) {
        auth = a;
    }

    @Override
    public final void onTokenUpdate(th resp, AuthUser user) {
        // Both checks throw before any change, so the user receives resp only when both arguments
        // are non-null.
        Preconditions.checkNotNull(resp);
        Preconditions.checkNotNull(user);
        user.setTokenResponse(resp);
        FirebaseAuth.g(auth, user, resp, true, true);
    }
}
