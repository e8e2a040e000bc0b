// Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served here).
package auth.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    /** A fresh instance with the same values. */
    public abstract AuthCredential copy();
}
