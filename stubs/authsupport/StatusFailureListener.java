// Stand-in for Firebase Auth's internal failure callback (firebase-auth is not served here): told
// the Status of a failed call to the auth backend.
package authsupport;

import com.google.android.gms.common.api.Status;

public interface StatusFailureListener {
    void onStatusFailure(Status status);
}
