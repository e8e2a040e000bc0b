package com.amplifyframework.api.aws;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.background_service.QuickUploadService;

import java.util.List;

import app.model.BackupItem;

/**
 * The app's result consumer under a library name. Kind 1: the quick backup's space-used update
 * succeeded, so the quick upload service goes on with the items (as UploadService's
 * ServiceResultConsumer does for the selected backup).
 */
public final class f_2 implements Consumer {
    public final Object target;
    public final List<BackupItem> items;
    public final int kind;

    public f_2(Object target, List<BackupItem> items, int kind) {
        this.target = target;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        QuickUploadService service = (QuickUploadService) target;
        GraphQLResponse<BackupAppTable> success = (GraphQLResponse<BackupAppTable>) obj;
        Log.i(service.tag, "updated item to: " + success.getData().getSpaceUsed());
        service.uploadNextFile(items);
    }
}
