package auth.internal;

import android.util.Log;

import core.CoreFailure;
import logging.TagLogger;

public abstract class PhoneVerificationCallbacks {
    public static final TagLogger logger = new TagLogger("PhoneAuthProvider");

    /**
     * Called when a phone credential is obtained without manual code entry.
     */
    public abstract void onVerified(PhoneAuthCredential credential);

    public abstract void onFailed(CoreFailure exception);

    /** Called when auto-retrieval times out. */
    public void onAutoRetrievalTimeout(String verificationId) {
        Object[] args = new Object[0];
        TagLogger log = logger;
        Log.i(log.tag, log.format("Sms auto retrieval timed-out.", args));
    }

    /**
     * Does nothing by default; override to receive the verification id and token.
     */
    public void onCodeSent(String verificationId, EmptyParcelable token) {}
}
