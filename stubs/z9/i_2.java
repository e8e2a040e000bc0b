// Stand-in for Firebase Auth's error mapping (firebase-auth is not served here): an error code of
// the auth backend as a Status.
package z9;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class i_2 {
    private i_2() {
    }

    public static Status a(String errorCode) {
        return new Status(CommonStatusCodes.INTERNAL_ERROR, errorCode);
    }
}
