/*
 * Listener pair bound to one FirebaseAuth. The status codes 17011, 17021 and 17005 trigger auth.d,
 * and token updates go straight to FirebaseAuth.g with both flags true.
 */
package auth.internal;

import authsupport.StatusFailureListener;
import authsupport.TokenUpdateListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.th;
import com.google.firebase.auth.FirebaseAuth;

public final class ReauthErrorCallback implements TokenUpdateListener, StatusFailureListener {
    public final FirebaseAuth auth;

    @Override
    public final void onStatusFailure(Status status) {
        // Any other status code is ignored.
        int code = status.getStatusCode();
        if (code == 17011 || code == 17021 || code == 17005) {
            auth.d();
        }
    }

    public ReauthErrorCallback(FirebaseAuth a) {
        auth = a;
    }

    @Override
    public final void onTokenUpdate(th resp, AuthUser user) {
        // Unlike the sibling callbacks, this path neither null-checks resp and user nor calls
        // setTokenResponse before g.
        FirebaseAuth.g(auth, user, resp, true, true);
    }
}
