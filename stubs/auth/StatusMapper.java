// Stand-in for the error-message to Status mapping of the Firebase Auth API client (firebase-auth, not served here).
package auth;

import com.google.android.gms.common.api.Status;

public final class StatusMapper {
    public static Status fromMessage(String message) {
        return new Status(17499, message);
    }
}
