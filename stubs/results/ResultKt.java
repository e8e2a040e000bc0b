// Stand-in for the futures helper of the Google Mobile Ads SDK (play-services-ads, not served here):
// addCallback waits for the future on the executor and tells the callback its result or failure.
package results;

import com.google.android.gms.internal.ads.ny1;

import events.EventMessage;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ResultKt {
    private ResultKt() {
    }

    public static void addCallback(ny1 future, EventMessage callback, Executor executor) {
        executor.execute(() -> {
            try {
                callback.onSuccess(future instanceof Future ? ((Future<?>) future).get() : null);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (InterruptedException | RuntimeException e) {
                callback.onFailure(e);
            }
        });
    }
}
