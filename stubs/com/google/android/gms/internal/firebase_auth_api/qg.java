// Stand-in for the Firebase Auth API client (firebase-auth, not served here): there is no auth
// backend here, so a call handed to it is not sent anywhere; a guest sign-in call (gf) signs in a
// new anonymous user locally and its task delivers that sign-in; a send-verification-code call (lf)
// "sends" a six-digit code for the number, which is read back on this device at once (as Firebase's
// SMS auto-retrieval does) and handed to the callbacks as a credential that signIn accepts.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import auth.internal.EmptyParcelable;
import auth.internal.PhoneVerificationCallbacks;

public class qg {
    // The codes sent, by verification id: the number and its code.
    private static final Map<String, String[]> SENT = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public Task a(ng call) {
        if (call instanceof lf) {
            return sendCode((lf) call);
        }
        if (call instanceof gf) {
            return FirebaseAuth.getInstance().signInAnonymously();
        }
        return null;
    }

    private static Task sendCode(lf call) {
        String number = call.request.w;
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        synchronized (SENT) {
            SENT.put(verificationId, new String[] {number, code});
        }
        wg.a(number, new vg(call, System.currentTimeMillis()));
        PhoneVerificationCallbacks callbacks = (PhoneVerificationCallbacks) call.callbacks;
        Executor executor = call.executor != null ? call.executor : Runnable::run;
        executor.execute(() -> {
            callbacks.onCodeSent(verificationId, new EmptyParcelable());
            callbacks.onVerified(new PhoneAuthCredential(verificationId, code, number));
        });
        return Tasks.forResult(null);
    }

    /** The number a phone credential's code was sent to, or none when the code is not the one sent. */
    public static String verify(PhoneAuthCredential credential) {
        String[] sent;
        synchronized (SENT) {
            sent = SENT.get(credential.verificationId);
        }
        if (sent == null || !sent[1].equals(credential.smsCode)) {
            return null;
        }
        return sent[0];
    }
}
