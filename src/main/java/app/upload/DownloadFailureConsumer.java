/*
 * Amplify error callback for one file in DownLoadService's one-after-another download. It advances
 * the service's shared currentIndex through the repository's selectedDownloadFiles list.
 * DownloadResultConsumer's success branch uses the same index and list, so the chain continues
 * through downloadNextFile whether a file succeeds or fails.
 */
package app.upload;

import android.content.Intent;
import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.aws.myfirebackupapp.background_service.DownLoadService;

import java.util.List;

import app.model.CachedFileItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs a failed download and goes on as DownloadResultConsumer does after a finished one: the next
 * file starts, and after the last the completion is posted and the service stops.
 */
public final class DownloadFailureConsumer implements Consumer<StorageException> {
    public final DownLoadService service;

    public DownloadFailureConsumer(DownLoadService service) {
        this.service = service;
    }

    @Override
    public final void accept(StorageException value) {
        StorageException error = (StorageException) value;
        int downloadCode = DownLoadService.defaultCode;
        Intrinsics.checkNotNullParameter(error, "error");
        Log.d("MyAmplifyApp", "Download Failure", error);
        // The pre-increment moves past the failed file. With three files, a failure at index 2
        // makes nextIndex 3, which is not below 3, so the completion branch runs.
        int nextIndex = ++service.currentIndex;
        List<CachedFileItem> files = service.getRepository().selectedDownloadFiles.getValue();
        if (nextIndex < files.size()) {
            service.downloadNextFile(files.get(nextIndex).category, files.get(nextIndex).key);
            return;
        }
        // The title and progress labels go back to their idle text before downloadCompleted is
        // posted.
        service.getRepository().downloadTitle.postValue("DownLoad Files");
        service.getRepository().downloadProgress.postValue("Progress");
        service.getRepository().downloadCompleted.postValue(Boolean.TRUE);
        service.stopService(new Intent(service, DownLoadService.class));
    }
}
