// Stand-in for Firebase Auth's record of the last reCAPTCHA result (firebase-auth is not served here):
// its task (a) and when it finished (b); none yet.
package z9;

import com.google.android.gms.tasks.Task;

public final class s_2 {
    public Task a;
    public long b;
}
