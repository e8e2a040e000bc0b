package app.backup.coroutines;

import android.app.Notification;
import android.app.NotificationManager;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import androidx.core.app.NotificationCompat;

import java.util.List;

import app.model.BackupItem;
import kotlin.jvm.internal.Ref;

/**
 * Refreshes the upload notification as transfer progress arrives. lastProgressUpdate is shared
 * between calls to remember the last percentage shown.
 */
public final class UploadProgressConsumer implements Consumer {
    public final Ref.IntRef lastProgressUpdate;
    public final AnotherAutoBackUpWorker worker;
    public final List listToUpload;

    public UploadProgressConsumer(final Ref.IntRef lastProgressUpdate, final AnotherAutoBackUpWorker worker, final List listToUpload) {
        this.lastProgressUpdate = lastProgressUpdate;
        this.worker = worker;
        this.listToUpload = listToUpload;
    }

    @Override
    public void accept(final Object _progress) {
        StorageTransferProgress progress = (StorageTransferProgress) _progress;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.lastProgressUpdate, "$lastProgressUpdate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.worker, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.listToUpload, "$listToUpload");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progress, "progress");

        // Truncates the fraction to a whole percentage, so 0.237 becomes 23.
        final int currentProgress = (int) (progress.getFractionCompleted() * 100);
        // refresh the notification only once progress has moved by the worker's step
        if (currentProgress - this.lastProgressUpdate.element >= this.worker.maxRetries) {
            this.worker.getCustomNotification().setTextViewText(R.id.totalFileText,
                    "uploading " + (this.worker.currentFileIndex + 1) + "/" + this.listToUpload.size());
            this.worker.getCustomNotification().setProgressBar(R.id.currentProgress, 100, (int) (progress.getFractionCompleted() * 100), false);
            // Shows bytes moved so far against the item's size, which is stored as text. A
            // non-numeric size makes parseFloat throw NumberFormatException.
            long remainingSize = progress.getCurrentBytes();
            float size = Float.parseFloat(((BackupItem) this.listToUpload.get(this.worker.currentFileIndex)).size);
            this.worker.getCustomNotification().setTextViewText(R.id.currentSizeProgressText,
                    ej0.f(remainingSize) + "/" + ej0.f(size));

            NotificationManager notificationManager = this.worker.notificationManager;
            kotlin.jvm.internal.Intrinsics.checkNotNull(notificationManager);
            NotificationCompat.Builder builder = this.worker.notificationBuilder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(builder);
            Notification notification = builder.build();
            notificationManager.notify(this.worker.notificationId, notification);

            // Stored only when the notification is refreshed. With a step of 3, going from 20 to
            // 23 refreshes, and then 25 waits.
            this.lastProgressUpdate.element = currentProgress;
        }
    }
}
