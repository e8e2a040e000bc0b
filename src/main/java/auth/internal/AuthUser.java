package auth.internal;

import android.net.Uri;

import async.AsyncValue;
import authsupport.UserDetails;
import com.google.android.gms.internal.firebase_auth_api.th;
import com.google.firebase.auth.FirebaseAuth;
import core.CoreApp;
import meta.MetadataInfo;
import parcel.ParcelableObject;

import java.util.ArrayList;
import java.util.List;

/** Abstract base class for authenticated user. */
public abstract class AuthUser extends ParcelableObject implements UserInfo {

    public abstract List<? extends UserInfo> getProviderData();

    public abstract String getProviderId();

    public abstract String getUid();

    public abstract boolean isAnonymous();

    public abstract CoreApp getFirebaseApp();

    public abstract UserDetails getUserMetadata();

    /**
     * Returns user details after linking the given credentials.
     */
    public abstract UserDetails linkWithCredential(List credential);

    public abstract th getTokenResponse();

    public abstract String getAccessToken();

    public abstract String getRefreshToken();

    public abstract List getEnrolledFactors();

    /**
     * Callers such as ReauthCallback set this before passing the user on, so later readers see the
     * new token.
     */
    public abstract void setTokenResponse(th tokenResponse);

    public abstract void setEnrolledFactors(ArrayList enrolledFactors);

    public abstract String getDisplayName();

    public abstract String getEmail();

    public final AsyncValue getIdTokenTask() {
        // Resolves FirebaseAuth from this user's own app, so users of different apps use their own
        // auth instance.
        return FirebaseAuth.getInstance(getFirebaseApp()).i(this);
    }

    public abstract MetadataInfo getMetadata();

    public abstract String getPhoneNumber();

    public abstract Uri getPhotoUrl();
}
