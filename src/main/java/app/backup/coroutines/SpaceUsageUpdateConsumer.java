/*
 * Handles a successful GraphQL update of a BackupAppTable record. It logs the stored space-used
 * value and then starts updateDynamoDbCoroutine on an IO coroutine scope. That coroutine gets the
 * same worker, user ID and upload list this consumer was built with, passed through unchanged.
 */
package app.backup.coroutines;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpaceUsageUpdateConsumer implements Consumer {
    public final AnotherAutoBackUpWorker worker;
    public final String userId;
    public final List itemsToUpload;

    public SpaceUsageUpdateConsumer(  final AnotherAutoBackUpWorker worker, final String userId, final List itemsToUpload) {
        this.worker = worker;
        this.userId = userId;
        this.itemsToUpload = itemsToUpload;
    }

    @Override
    public void accept(Object success) {
        // The cast expects Amplify to deliver a GraphQLResponse here; any other object fails with
        // ClassCastException before anything is logged.
        GraphQLResponse<BackupAppTable> response = (GraphQLResponse<BackupAppTable>) success;

        Intrinsics.checkNotNullParameter(this.worker, "this$0");
        Intrinsics.checkNotNullParameter(this.userId, "$fireBaseUserID");
        Intrinsics.checkNotNullParameter(this.itemsToUpload, "$listToUpload");
        // If a captured value or the response is null, these checks throw before any logging or
        // launching happens.
        Intrinsics.checkNotNullParameter(response, "success");
        String tag = worker.logTag;
        StringBuilder append = new StringBuilder().append("updateItemInDynamoDb: updated item to: ");
        BackupAppTable data = response.getData();
        // getData() may be null, and then the message ends in null instead of failing, e.g.
        // "updateItemInDynamoDb: updated item to: null".
        String message = append.append(data == null ? null : data.getSpaceUsed()).toString();
        Log.i(tag, message);
        // launch returns at once, so accept never waits for the update; the coroutine runs later
        // on an IO thread in a scope created just for it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> UpdateDynamoDbCoroutineKt.updateDynamoDbCoroutine( worker,  userId,  itemsToUpload,
                        (kotlin.coroutines.Continuation) cont));
    }
}
