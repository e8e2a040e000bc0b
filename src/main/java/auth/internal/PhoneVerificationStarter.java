/*
 * Completion listener that starts phone-number verification once an application-identity task
 * finishes. A successful task supplies the primary and secondary ids from its AppIdentity result,
 * and a failed one is logged, after which verification continues with both ids null. The stored
 * timeout is converted to seconds and range-checked. A bi request is then built, wrapped in an lf
 * together with the activity, callbacks and executor, and passed to the a method of the auth
 * instance's e field. All inputs are fixed at construction.
 */
package auth.internal;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import authsupport.AppIdentity;
import com.google.android.gms.internal.firebase_auth_api.bi;
import com.google.android.gms.internal.firebase_auth_api.lf;
import com.google.android.gms.internal.firebase_auth_api.ng;
import com.google.android.gms.internal.firebase_auth_api.qg;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class PhoneVerificationStarter implements OnCompleteListener {
    public final FirebaseAuth auth;
    public final String phoneNumber;
    public final long timeoutSeconds;
    public final TimeUnit timeUnit;
    public final PhoneVerificationCallbacks callbacks;
    public final Activity activity;
    public final Executor executor;

    @Override
    public final void onComplete(Task task) {
        // Both ids stay null when the identity task failed, so the request is built without them.
        String id = null;
        String bid = null;
        if (task.isSuccessful()) {
            id = ((AppIdentity) task.getResult()).primaryId;
            bid = ((AppIdentity) task.getResult()).secondaryId;
        } else {
            // getException can be null on failure, in which case an empty message is logged.
            Log.e("FirebaseAuth", "Error while validating application identity: " + (task.getException() != null ? task.getException().getMessage() : ""));
            Log.e("FirebaseAuth", "Proceeding without any application identifier.");
        }

        String number = phoneNumber;
        FirebaseAuth a = auth;
        long ts = timeoutSeconds;
        TimeUnit u = timeUnit;
        PhoneVerificationCallbacks proxy = callbacks;
        Executor ex = executor;

        // This getClass call, like the one on a.g below, serves only as a null check because it
        // throws NullPointerException on a null reference.
        a.getClass();
        // convert truncates toward zero and saturates on overflow. For example, 90000 MILLISECONDS
        // gives 90, 500 MILLISECONDS gives 0, and 3 MINUTES gives 180, which the next check
        // rejects.
        long seconds = TimeUnit.SECONDS.convert(ts, u);
        // An out-of-range value throws out of onComplete on the thread running this listener, and
        // no callback is invoked.
        if (seconds < 0 || seconds > 120) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        String tenant = a.h();

        // The secondary id bid comes before the tenant and the primary id comes last, so keep this
        // order if either id source changes.
        bi request = new bi(
                number, seconds, false, null, a.j,
                bid, tenant, id
        );

        a.g.getClass();
        qg ch = a.e;
        ch.getClass();
        ng rw = new lf(request);
        rw.d(a.a);
        // The lf receives the activity, the callbacks, request.w and the executor before being
        // passed to ch.a.
        rw.f(activity, proxy, request.w, ex);
        ch.a(rw);
    }

    /**
     * Arguments are stored as given, and nothing is validated until onComplete runs.
     */
    public PhoneVerificationStarter(FirebaseAuth a,
                                    String p,
                                    long seconds,
                                    TimeUnit u,
                                    PhoneVerificationCallbacks cb,
                                    Activity act,
                                    Executor ex) {
        auth = a;
        phoneNumber = p;
        timeoutSeconds = seconds;
        timeUnit = u;
        callbacks = cb;
        activity = act;
        executor = ex;
    }
}
