package com.amplifyframework.storage.s3.operation;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import java.util.List;

import app.backup.coroutines.SpaceUsageUpdateConsumer;
import app.backup.coroutines.UpdateErrorConsumer;
import app.model.BackupItem;

/**
 * The app's query consumer under a library name. Kind 1: the automatic backup's user row arrived;
 * when the free space (totalSpace - spaceUsed) exceeds the items' total size, spaceUsed grows by
 * that size and the row is updated, and SpaceUsageUpdateConsumer goes on with the upload.
 * Otherwise nothing is uploaded (as the selected backup's BackupTableConsumer does).
 */
public final class h_2 implements Consumer {
    public final int kind;
    public final AnotherAutoBackUpWorker worker;
    public final String userId;
    public final List<BackupItem> items;

    public h_2(int kind, AnotherAutoBackUpWorker worker, String userId, List<BackupItem> items) {
        this.kind = kind;
        this.worker = worker;
        this.userId = userId;
        this.items = items;
    }

    @Override
    public final void accept(Object obj) {
        BackupAppTable table = ((GraphQLResponse<BackupAppTable>) obj).getData();
        long used = Long.parseLong(table.getSpaceUsed());
        long free = Long.parseLong(table.getTotalSpace()) - used;
        long total = 0L;
        for (BackupItem item : items) {
            total += Long.parseLong(item.size);
        }
        Log.d(worker.logTag, "startUpload: free " + free + " needed " + total);
        if (free > total) {
            BackupAppTable updated = table.copyOfBuilder().spaceUsed(String.valueOf(used + total)).build();
            Amplify.API.mutate(ModelMutation.update(updated), new SpaceUsageUpdateConsumer(worker, userId, items),
                    new UpdateErrorConsumer(worker));
        }
    }
}
