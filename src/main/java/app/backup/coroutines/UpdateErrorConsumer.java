/*
 * Failure callback for the item update request. It logs the ApiException at error level under the
 * worker's log tag, with its stack trace, and does nothing else.
 */
package app.backup.coroutines;

import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

public final class UpdateErrorConsumer implements Consumer {
    public final AnotherAutoBackUpWorker worker;

    public UpdateErrorConsumer(final AnotherAutoBackUpWorker worker) {
        this.worker = worker;
    }

    @Override
    public void accept(final Object error) {
        // Any error that is not an ApiException fails here with ClassCastException.
        ApiException throwable = (ApiException) error;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.worker, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "error");
        Log.e(this.worker.logTag, "updateItemInDynamoDb: updated failed", (Throwable)throwable);
    }
}
