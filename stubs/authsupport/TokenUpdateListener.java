// Stand-in for Firebase Auth's internal token callback (firebase-auth is not served here): told
// the new token response of a user (auth.internal.ReauthCallback, ReauthErrorCallback,
// SignInFailureCallback).
package authsupport;

import auth.internal.AuthUser;
import com.google.android.gms.internal.firebase_auth_api.th;

public interface TokenUpdateListener {
    void onTokenUpdate(th tokenResponse, AuthUser user);
}
