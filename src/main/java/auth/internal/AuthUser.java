/*
 * Declares the user contract on top of FirebaseUser and UserInfo, leaving identity, profile,
 * provider data, tokens, enrolled factors and metadata abstract for subclasses. The only concrete
 * method looks up the FirebaseAuth bound to the subclass's getFirebaseApp result and passes this
 * user to it. That method therefore relies on getFirebaseApp returning a usable app.
 */
package auth.internal;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.internal.firebase_auth_api.th;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.FirebaseApp;
import meta.MetadataInfo;
import com.google.firebase.auth.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** Abstract base class for authenticated user. */
public abstract class AuthUser extends FirebaseUser implements UserInfo {

    public abstract List<? extends UserInfo> getProviderData();

    public abstract String getProviderId();

    public abstract String getUid();

    public abstract boolean isAnonymous();

    public abstract FirebaseApp getFirebaseApp();

    public abstract FirebaseUser getUserMetadata();

    public abstract FirebaseUser linkWithCredential(List credential);

    public abstract th getTokenResponse();

    public abstract String getAccessToken();

    public abstract String getRefreshToken();

    public abstract List getEnrolledFactors();

    public abstract void setTokenResponse(th tokenResponse);

    public abstract void setEnrolledFactors(ArrayList enrolledFactors);

    public abstract String getDisplayName();

    public abstract String getEmail();

    /**
     * Resolves the FirebaseAuth instance for this user's app and returns the Task from its i
     * method called with this user.
     */
    public final Task getIdTokenTask() {
        return FirebaseAuth.getInstance(getFirebaseApp()).i(this);
    }

    public abstract MetadataInfo getMetadata();

    public abstract String getPhoneNumber();

    public abstract Uri getPhotoUrl();
}
