/*
 * Amplify API query consumer that checks whether the user's BackupAppTable record leaves room for
 * a QuickUploadService upload. If there is no record, or not enough free space, it stops the
 * service and cancels its notification. Otherwise it requests a Firebase ID token, and
 * TokenTaskListener continues with the record, the service and the selected items.
 */
package app.upload;

import android.app.NotificationManager;
import android.content.Intent;
import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.background_service.QuickUploadService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StorageAvailabilityConsumer implements Consumer {
    public final QuickUploadService service;
    public final com.google.firebase.auth.FirebaseUser store;
    public final List selectedItems;

    public StorageAvailabilityConsumer(QuickUploadService service, com.google.firebase.auth.FirebaseUser store, List selectedItems) {
        this.service = service;
        this.store = store;
        this.selectedItems = selectedItems;
    }

    @Override
    public final void accept(Object value) {
        GraphQLResponse backUpTableId = (GraphQLResponse) value;
        int serviceCode = QuickUploadService.defaultCode;
        QuickUploadService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(backUpTableId, "backUpTableId");
        // A null data payload means the query returned no record, so nothing can be checked and
        // the upload is abandoned.
        if (backUpTableId.getData() == null) {
            Log.e(service.tag, "checkIfCloudStorageAvailable: no storage table item returned");
            service.stopService(new Intent(service, QuickUploadService.class));
            NotificationManager manager = service.notificationManager;
            Intrinsics.checkNotNull(manager);
            manager.cancel(service.notificationId);
            return;
        }
        String message = "checkIfCloudStorageAvailable: query item " + ((BackupAppTable) backUpTableId.getData()).getId() + " " + ((BackupAppTable) backUpTableId.getData()).getName();
        String tag = service.tag;
        Log.d(tag, message);
        String totalSpace = ((BackupAppTable) backUpTableId.getData()).getTotalSpace();
        Intrinsics.checkNotNullExpressionValue(totalSpace, "backUpTableId.data.totalSpace");
        long parseLong = Long.parseLong(totalSpace);
        String spaceUsed = ((BackupAppTable) backUpTableId.getData()).getSpaceUsed();
        Intrinsics.checkNotNullExpressionValue(spaceUsed, "backUpTableId.data.spaceUsed");
        // Free space is totalSpace minus spaceUsed, both stored as decimal strings. With 5000
        // total and 3000 used, the 2000 free allows the upload only while the service's totalCount
        // is below 2000. A totalCount equal to the free space counts as not enough.
        if (parseLong - Long.parseLong(spaceUsed) > service.totalCount) {
            // Passing false lets Firebase return a cached token instead of forcing a refresh.
            com.google.android.gms.tasks.Task idTokenTask = this.store.getIdToken(false);
            idTokenTask.addOnCompleteListener(new TokenTaskListener(backUpTableId, service, this.selectedItems));
            // Completion and failure are registered as separate listeners on the same token task.
            idTokenTask.addOnFailureListener(new com.amplifyframework.api.aws.auth.c_2(2, service));
            return;
        }
        Log.e(tag, "checkIfCloudStorageAvailable: you need to buy more Storage");
        service.stopService(new Intent(service, QuickUploadService.class));
        NotificationManager notificationManager = service.notificationManager;
        Intrinsics.checkNotNull(notificationManager);
        notificationManager.cancel(service.notificationId);
    }
}
