package app.backup.coroutines;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import hc.n0_2;

import java.util.List;

/**
 * Success callback for the space-usage update: logs the stored value, then starts
 * UpdateDynamoDbCoroutine for the same user and list.
 */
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
        // The callback receives an untyped Object, so the response is cast to a BackupAppTable
        // response here.
        GraphQLResponse<BackupAppTable> response = (GraphQLResponse<BackupAppTable>) success;

        zb.j_2.f(this.worker, "this$0");
        zb.j_2.f(this.userId, "$fireBaseUserID");
        zb.j_2.f(this.itemsToUpload, "$listToUpload");
        zb.j_2.f(response, "success");
        String tag = worker.logTag;
        StringBuilder append = new StringBuilder().append("updateItemInDynamoDb: updated item to: ");
        BackupAppTable data = response.getData();
        String message = append.append((Object)data.getSpaceUsed()).toString();
        Log.i(tag, message);
        // The follow-up update is launched as a coroutine with the same worker, user and list, so
        // it does not run inside this callback.
        ab.e_2.n(c0.a_2.e(n0_2.b),
                null,
                new UpdateDynamoDbCoroutine( worker,  userId,  itemsToUpload,
                        null), 3);
    }
}
