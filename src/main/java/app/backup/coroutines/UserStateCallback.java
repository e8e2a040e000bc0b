/*
 * Callback for the AWS mobile client's user-state request. On success it logs the details and
 * starts BackupListCollector with the worker and user ID on an IO coroutine scope. On error it
 * only logs the message, so no collection begins.
 */
package app.backup.coroutines;

import android.util.Log;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import kotlinx.coroutines.Dispatchers;

public final class UserStateCallback implements Callback<UserStateDetails> {
    public final AnotherAutoBackUpWorker worker;
    public final String userId;

    public UserStateCallback(final AnotherAutoBackUpWorker worker, final String userId) {
        this.worker = worker;
        this.userId = userId;
    }

    @Override
    public void onResult(final UserStateDetails result) {
        UserStateDetails userStateDetails = (UserStateDetails) result;
        Log.d(this.worker.logTag, "callGetBothImageList: aws token generated ");
        Log.d(this.worker.logTag, "userStateDetails = " + userStateDetails);
        // launch returns right away; the collector runs later on an IO thread.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new BackupListCollector(this.worker, userId, null));
    }

    @Override
    public void onError(final Exception e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        Log.d(this.worker.logTag, "callGetBothImageList: aws token not generated " );
        // This line uses the fixed tag "userStateDetails" instead of the worker's log tag, so
        // filtering logs by the worker's tag misses it.
        Log.d("userStateDetails", "userStateDetails = " + e.getMessage());
    }

}
