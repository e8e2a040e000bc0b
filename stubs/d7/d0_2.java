// Stand-in for the listener that turns a Play services call's status into its task, as Firebase Auth's
// inlined code names it (play-services-safetynet is not served here): a successful status gives the
// converted response, any other fails the task with that status.
package d7;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class d0_2 {
    public final u7.h_2 call;
    public final TaskCompletionSource source;
    public final e0_2 converter;

    public d0_2(u7.h_2 call, TaskCompletionSource source, e0_2 converter) {
        this.call = call;
        this.source = source;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    public void a(Status status) {
        if (status.isSuccess()) {
            source.trySetResult(converter.a(call));
        } else {
            source.trySetException(new ApiException(status));
        }
    }
}
