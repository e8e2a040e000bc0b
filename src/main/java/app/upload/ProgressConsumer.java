/*
 * Reacts to storage transfer events for three owners chosen by kind. Kind 0 turns upload progress
 * into notification updates and LiveData text for the UploadService. Kind 1 logs download progress
 * for a DownloadTask. Every other kind treats the input as a StorageException and logs an
 * AnotherAutoBackUpWorker upload failure, so such an instance serves as an error callback.
 */
package app.upload;

import android.app.NotificationManager;
import android.util.Log;
import android.widget.RemoteViews;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.aws.myfirebackupapp.background_service.UploadService;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import cloudsync.DownloadTask;
import androidx.core.app.NotificationCompat;

public final class ProgressConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public ProgressConsumer(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        UploadService uploadService ;
        switch (kind) {
            case 0:
                uploadService = (UploadService) target;
                StorageTransferProgress progress =  (StorageTransferProgress) obj;
                int i = UploadService.DEFAULT_CODE;

                double fractionCompleted = progress.getFractionCompleted();
                RemoteViews remoteViews = uploadService.customNotification;
                // Shows the service's counters as a pair, for example "uploading 3/10".
                int i2 = R.id.totalFileText;
                StringBuilder sb = new StringBuilder();
                sb.append("uploading ");
                sb.append(uploadService.uploadCount);
                sb.append("/");
                sb.append(uploadService.totalFiles);
                remoteViews.setTextViewText(i2, sb.toString());
                RemoteViews remoteViews2 = uploadService.customNotification;
                // The fraction is scaled to the bar maximum of 100 and truncated by the int cast:
                // 0.376 gives 37.
                remoteViews2.setProgressBar(R.id.currentProgress, 100, (int) (progress.getFractionCompleted() * 100), false);
                RemoteViews remoteViews3 = uploadService.customNotification;
                // The total comes from the pending entry at currentIndex, read as a numeric
                // string. currentIndex must be inside pendingFiles and size must parse as a float,
                // or accept throws.
                remoteViews3.setTextViewText(R.id.currentSizeProgressText, ej0.f(progress.getCurrentBytes()) + "/" + ej0.f(Float.parseFloat(uploadService.pendingFiles.get(uploadService.currentIndex).size)));
                NotificationManager notificationManager = uploadService.notificationManager;
                NotificationCompat.Builder builder = uploadService.notificationBuilder;
                // Reissuing with the same notificationId replaces the shown notification rather
                // than adding another.
                notificationManager.notify(uploadService.notificationId, builder.build());

                // postValue may be called from any thread; LiveData delivers on the main thread
                // and may drop intermediate values posted in quick succession.
                uploadService.getRepository().uploadStatusText.postValue(uploadService.getString(R.string.uploading_files) + " " + uploadService.uploadCount + "/" + uploadService.totalFiles);
                // Uses the same truncated percentage as the progress bar.
                uploadService.getRepository().uploadProgressText.postValue(uploadService.getString(R.string.progress) + " " + ((int) (progress.getFractionCompleted() * 100)) + "%");
                return;
            case 1:
                DownloadTask downloadTask = (DownloadTask) target;
                StorageTransferProgress progress2 = (StorageTransferProgress) obj;
                Log.d(downloadTask.tag, "downloadVideosFiles: Fraction completed: " + progress2.getFractionCompleted());

                return;
            default:
                AnotherAutoBackUpWorker worker = (AnotherAutoBackUpWorker) target;
                StorageException error = (StorageException ) obj;
                String str = worker.logTag;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("uploadFile: Upload failed");
                Log.e(str, sb3.toString(), error);

        }
    }





}
