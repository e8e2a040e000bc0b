/*
 * Shared Amplify Consumer whose kind picks one of three callbacks. Kind 0 shows a DownLoadService
 * download's progress, kind 1 handles an UploadService query failure, and any other kind logs an
 * AnotherAutoBackUpWorker query failure. The progress branch writes into the custom RemoteViews,
 * reposts the notification under id 1, and posts status text to the repository. The upload-failure
 * branch shows a toast on the main thread, stops the service and cancels its notification.
 */
package app.upload;

import android.app.NotificationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.aws.myfirebackupapp.background_service.DownLoadService;
import com.aws.myfirebackupapp.background_service.UploadService;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model.CachedFileItem;

public final class ServiceEventConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                DownLoadService service = (DownLoadService) this.target;
                StorageTransferProgress progress = (StorageTransferProgress) value;
                int downloadCode = DownLoadService.defaultCode;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(progress, "progress");
                String message = "downloadFiles: Fraction completed: " + progress.getFractionCompleted();
                String tag = service.tag;
                Log.d(tag, message);
                RemoteViews customNotification = service.getCustomNotification();
                // The count is shown 1-based, so index 0 of 5 pending files reads "Downloading
                // 1/5".
                int fileNumber = service.currentIndex + 1;
                List<CachedFileItem> files = service.getRepository().pendingFiles.getValue();
                Intrinsics.checkNotNull(files);
                customNotification.setTextViewText(R.id.totalFileText, "Downloading " + fileNumber + "/" + files.size());
                // The fraction is scaled to 0–100 and truncated, so 0.457 becomes 45 on a bar
                // whose maximum is 100.
                service.getCustomNotification().setProgressBar(R.id.currentProgress, 100, (int) (progress.getFractionCompleted() * 100), false);
                // The size text pairs the bytes moved so far with the size of the pending file at
                // currentIndex.
                service.getCustomNotification().setTextViewText(R.id.currentSizeProgressText, ej0.f(progress.getCurrentBytes()) + "/" + ej0.f(service.getRepository().pendingFiles.getValue().get(service.currentIndex).size));
                NotificationManager notificationManager = service.notificationManager;
                Intrinsics.checkNotNull(notificationManager);
                NotificationCompat.Builder builder = service.notificationBuilder;
                Intrinsics.checkNotNull(builder);
                // Notifying again under the fixed id 1 replaces the notification already shown
                // with that id instead of adding another.
                notificationManager.notify(1, builder.build());
                // postValue hands the value to the main thread, so these updates are allowed from
                // whatever thread Amplify calls back on.
                service.getRepository().downloadingStatus.postValue("Downloading Files " + service.downloadedCount + "/" + service.totalCount);
                service.getRepository().statusText.postValue("Progress " + ((int) (progress.getFractionCompleted() * 100)) + "%");
                return;
            case 1:
                UploadService uploadService = (UploadService) this.target;
                ApiException failure = (ApiException) value;
                int uploadCode = UploadService.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(uploadService, "this$0");
                Intrinsics.checkNotNullParameter(failure, "failure");
                Log.e(uploadService.logTag, "could not query datastore ", failure);
                // A Toast needs a Looper thread, so it is posted to the main looper rather than
                // shown from the callback's thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(uploadService, "unable to fetch id check internet connection", 0).show());
                UploadService.UploadServiceStopper.stopUploadService(uploadService);
                NotificationManager uploadNotificationManager = uploadService.notificationManager;
                Intrinsics.checkNotNull(uploadNotificationManager);
                // The notification is cancelled by the service's own notificationId after the
                // service has been told to stop.
                uploadNotificationManager.cancel(uploadService.notificationId);
                return;
            default:
                AnotherAutoBackUpWorker worker = (AnotherAutoBackUpWorker) this.target;
                ApiException workerFailure = (ApiException) value;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                Intrinsics.checkNotNullParameter(workerFailure, "failure");
                // Worker failures are only logged; nothing is stopped or retried here.
                Log.e(worker.logTag, "readByApiID: could not query datastore ", workerFailure);
                return;
        }
    }

    public ServiceEventConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
