// Stand-in for Firebase Auth's listener of a SafetyNet attestation that failed (firebase-auth is not
// served here): reCAPTCHA verification takes over.
package z9;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class c_2 implements OnFailureListener {
    public final Activity activity;
    public final TaskCompletionSource source;
    public final FirebaseAuth auth;
    public final a0_2 state;
    public final c0_2 recaptcha;

    public c_2(Activity activity, TaskCompletionSource source, FirebaseAuth auth, a0_2 state, c0_2 recaptcha) {
        this.activity = activity;
        this.source = source;
        this.auth = auth;
        this.state = state;
        this.recaptcha = recaptcha;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("c0", "SafetyNet attestation failed: " + e.getMessage());
        c0_2.a(auth, state, activity, source);
    }
}
