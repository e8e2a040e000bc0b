// Stand-in for Firebase Auth's reCAPTCHA app verification (firebase-auth is not served here): there is
// no reCAPTCHA page to show on this machine, so the verification goes ahead without an app identity,
// as Firebase Auth does when app verification cannot run.
package z9;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class c0_2 {
    @SuppressWarnings("unchecked")
    public static void a(FirebaseAuth auth, a0_2 state, Activity activity, TaskCompletionSource source) {
        Log.i("c0", "reCAPTCHA is not available; proceeding without an app identity");
        source.trySetResult(new b0_2(null, null));
    }
}
