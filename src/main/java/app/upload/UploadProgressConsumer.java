/*
 * Progress consumer for a QuickUploadService file upload that limits how often the display is
 * updated. It turns the transfer fraction into a whole percent. When that percent has risen far
 * enough past the value stored in the IntRef, it refreshes the notification's RemoteViews, reposts
 * the notification and posts status text to the repository. The IntRef outlives each call, so
 * every shown update sets the baseline for the next comparison.
 */
package app.upload;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.aws.myfirebackupapp.background_service.QuickUploadService;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.model.BackupItem;

public final class UploadProgressConsumer implements Consumer {
    /**
     * The percent at the last shown update, held in a mutable box so that it persists between
     * accept calls.
     */
    public final Ref.IntRef lastProgress;
    public final QuickUploadService service;
    public final List items;

    public UploadProgressConsumer(Ref.IntRef lastProgress, QuickUploadService service, List items) {
        this.lastProgress = lastProgress;
        this.service = service;
        this.items = items;
    }

    @Override
    public final void accept(Object value) {
        StorageTransferProgress progress = (StorageTransferProgress) value;
        int serviceCode = QuickUploadService.defaultCode;
        Ref.IntRef lastProgressUpdate = this.lastProgress;
        Intrinsics.checkNotNullParameter(lastProgressUpdate, "$lastProgressUpdate");
        QuickUploadService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(progress, "progress");
        double fractionCompleted = progress.getFractionCompleted();
        double percentScale = 100;
        int percent = (int) (fractionCompleted * percentScale);
        // service.maxRetries is used as the minimum gain in percent points. With it at 5 and the
        // last update at 40, 44 is skipped and 45 refreshes.
        if (percent - lastProgressUpdate.element >= service.maxRetries) {
            RemoteViews remoteViews = service.customNotification;
            // customNotification is a late-initialised property; reading it before the service
            // sets it throws UninitializedPropertyAccessException.
            if (remoteViews == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customNotification");
                throw null;
            }
            int fileNumber = service.currentIndex + 1;
            List list = this.items;
            remoteViews.setTextViewText(R.id.totalFileText, "uploading " + fileNumber + "/" + list.size());
            RemoteViews remoteViews2 = service.customNotification;
            if (remoteViews2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customNotification");
                throw null;
            }
            remoteViews2.setProgressBar(R.id.currentProgress, 100, (int) (progress.getFractionCompleted() * percentScale), false);
            RemoteViews remoteViews3 = service.customNotification;
            if (remoteViews3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customNotification");
                throw null;
            }
            // BackupItem sizes are strings and are parsed as float here. The item at currentIndex
            // in the passed list is the file being uploaded.
            remoteViews3.setTextViewText(R.id.currentSizeProgressText,
                    ej0.f(progress.getCurrentBytes()) + "/" + ej0.f(Float.parseFloat(((BackupItem) list.get(service.currentIndex)).size)));
            NotificationManager notificationManager = service.notificationManager;
            Intrinsics.checkNotNull(notificationManager);
            NotificationCompat.Builder builder = service.notificationBuilder;
            Intrinsics.checkNotNull(builder);
            Notification notification = builder.build();
            // Notifying under the service's notificationId replaces the notification already shown
            // with that id.
            notificationManager.notify(service.notificationId, notification);
            // The baseline moves only when an update is shown, so small steps add up until they
            // reach the threshold.
            lastProgressUpdate.element = percent;
            service.getRepository().uploadStatusText.postValue("Uploading Files " + (service.uploadedCount + 1) + "/" + list.size());
            service.getRepository().uploadStatusText.postValue(service.getString(R.string.uploading_files) + " " + service.uploadedCount + "/" + service.totalCount);
            service.getRepository().uploadProgressText.postValue(service.getString(R.string.progress) + " "
                    + (int) (progress.getFractionCompleted() * percentScale) + "%");
        }
    }
}
