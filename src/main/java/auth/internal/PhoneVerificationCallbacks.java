/*
 * Abstract callback set for phone verification. Subclasses must handle success and failure, while
 * the timeout and code-sent hooks have default bodies.
 */
package auth.internal;

import android.util.Log;

import com.google.android.gms.common.logging.Logger;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;

public abstract class PhoneVerificationCallbacks {
    public static final Logger logger = new Logger("PhoneAuthProvider");

    public abstract void onVerified(PhoneAuthCredential credential);

    public abstract void onFailed(FirebaseException exception);

    /** Called when auto-retrieval times out. */
    public void onAutoRetrievalTimeout(String verificationId) {
        // By default this only logs an info line through the shared PhoneAuthProvider logger, with
        // no format arguments, and verificationId is ignored.
        Object[] args = new Object[0];
        Logger log = logger;
        log.i("Sms auto retrieval timed-out.", args);
    }

    /**
     * Empty by default, so subclasses that do not override it ignore sent codes.
     */
    public void onCodeSent(String verificationId, EmptyParcelable token) {}
}
