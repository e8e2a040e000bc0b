// Stand-in for Firebase Auth's listener of a SafetyNet attestation that succeeded (firebase-auth is not
// served here): its result becomes the app identity of the verification.
package z9;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class p implements OnSuccessListener<Object> {
    public final Activity activity;
    public final TaskCompletionSource source;
    public final FirebaseAuth auth;
    public final a0_2 state;
    public final c0_2 recaptcha;

    public p(Activity activity, TaskCompletionSource source, FirebaseAuth auth, a0_2 state, c0_2 recaptcha) {
        this.activity = activity;
        this.source = source;
        this.auth = auth;
        this.state = state;
        this.recaptcha = recaptcha;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object response) {
        String jws = response instanceof y7.d_2 ? ((y7.d_2) response).jwsResult : null;
        if (jws == null || jws.isEmpty()) {
            // An empty attestation counts as none: reCAPTCHA takes over.
            c0_2.a(auth, state, activity, source);
            return;
        }
        source.trySetResult(new b0_2(jws, null));
    }
}
