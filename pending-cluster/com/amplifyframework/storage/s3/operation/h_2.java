package com.amplifyframework.storage.s3.operation;

import android.util.Log;

import app.backup.coroutines.SpaceUsageUpdateConsumer;
import app.backup.coroutines.UpdateErrorConsumer;
import app.model.BackupItem;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import java.util.List;

/**
 * The app's callbacks picked by kind: 1 = the automatic backup's BackupAppTable row arrived: the
 * bytes of the items to upload are added to spaceUsed, the row is updated, and the update's
 * callbacks (SpaceUsageUpdateConsumer / UpdateErrorConsumer) carry on with the upload.
 */
public final class h_2 implements Consumer {
    public final int kind;
    public final Object target;
    public final String userId;
    public final List items;

    public h_2(int kind, Object target, String userId, List items) {
        this.kind = kind;
        this.target = target;
        this.userId = userId;
        this.items = items;
    }

    @Override
    public final void accept(Object value) {
        AnotherAutoBackUpWorker worker = (AnotherAutoBackUpWorker) this.target;
        GraphQLResponse<BackupAppTable> response = (GraphQLResponse<BackupAppTable>) value;
        BackupAppTable table = response.getData();
        Log.d(worker.logTag, "startUpload: backup table " + table);
        long total = 0;
        for (Object item : this.items) {
            total += Long.parseLong(((BackupItem) item).size);
        }
        long spaceUsed = Long.parseLong(table.getSpaceUsed()) + total;
        BackupAppTable updated = table.copyOfBuilder().spaceUsed(String.valueOf(spaceUsed)).build();
        Amplify.API.mutate(ModelMutation.update(updated), new SpaceUsageUpdateConsumer(worker, this.userId, this.items),
                new UpdateErrorConsumer(worker));
    }
}
