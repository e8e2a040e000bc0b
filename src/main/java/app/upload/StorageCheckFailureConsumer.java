/*
 * Error consumer for the storage-space query made for QuickUploadService. It logs the
 * ApiException, stops the service and cancels the notification under the service's notificationId.
 * A failed query therefore ends the upload run the same way StorageAvailabilityConsumer does for a
 * missing record or too little space.
 */
package app.upload;

import android.app.NotificationManager;
import android.content.Intent;
import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import com.aws.myfirebackupapp.background_service.QuickUploadService;

import kotlin.jvm.internal.Intrinsics;

public final class StorageCheckFailureConsumer implements Consumer {
    public final QuickUploadService service;

    public StorageCheckFailureConsumer(QuickUploadService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object value) {
        ApiException failure = (ApiException) value;
        int serviceCode = QuickUploadService.defaultCode;
        QuickUploadService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(failure, "failure");
        Log.e(service.tag, "checkIfCloudStorageAvailable: could not query datastore ", failure);
        service.stopService(new Intent(service, QuickUploadService.class));
        NotificationManager notificationManager = service.notificationManager;
        // The notification manager must already be set; if it is null this throws, after the
        // service has already been told to stop.
        Intrinsics.checkNotNull(notificationManager);
        notificationManager.cancel(service.notificationId);
    }
}
