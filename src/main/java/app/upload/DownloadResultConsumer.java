/*
 * One Amplify Consumer class serves two callbacks, chosen by the kind given to the constructor.
 * Kind 0 treats target as a DownLoadService and value as a finished file download. Any other kind
 * treats target as a DownloadTask and value as transfer progress. The download branch advances the
 * service's currentIndex over the repository's selectedDownloadFiles and either starts the next
 * file or, after the last one, posts completion and stops the service. The progress branch only
 * logs.
 */
package app.upload;

import android.content.Intent;
import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.aws.myfirebackupapp.background_service.DownLoadService;

import java.util.List;

import cloudsync.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import app.model.CachedFileItem;

public final class DownloadResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                DownLoadService service = (DownLoadService) this.target;
                StorageDownloadFileResult result = (StorageDownloadFileResult) value;
                int downloadCode = DownLoadService.defaultCode;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                String message = "downloadFiles: downloaded: " + result.getFile().getName() + " Path: " + result.getFile().getAbsolutePath();
                String tag = service.tag;
                Log.d(tag, message);
                // The index moves forward before the bounds check, so it points at the next file.
                // With two files, finishing index 0 gives nextIndex 1 and file 1 starts; finishing
                // file 1 gives nextIndex 2, and the completion branch runs.
                int nextIndex = service.currentIndex + 1;
                service.currentIndex = nextIndex;
                List<CachedFileItem> files = service.getRepository().selectedDownloadFiles.getValue();
                Intrinsics.checkNotNull(files);
                if (nextIndex < files.size()) {
                    List<CachedFileItem> typeSource = service.getRepository().selectedDownloadFiles.getValue();
                    Intrinsics.checkNotNull(typeSource);
                    // The next file's category and key are read from selectedDownloadFiles at the
                    // updated index and passed to downloadNextFile.
                    String fileType = typeSource.get(service.currentIndex).category;
                    List<CachedFileItem> nameSource = service.getRepository().selectedDownloadFiles.getValue();
                    Intrinsics.checkNotNull(nameSource);
                    String currentName = nameSource.get(service.currentIndex).key;
                    List<CachedFileItem> nextSource = service.getRepository().selectedDownloadFiles.getValue();
                    Intrinsics.checkNotNull(nextSource);
                    service.downloadNextFile(fileType, nextSource.get(service.currentIndex).key);
                    return;
                }
                // After the last file, the repository's labels return to their idle text,
                // downloadCompleted is posted, and the service stops itself.
                service.getRepository().downloadTitle.postValue("DownLoad Files");
                service.getRepository().downloadProgress.postValue("Progress");
                service.getRepository().downloadCompleted.postValue(Boolean.TRUE);
                service.stopService(new Intent(service, DownLoadService.class));
                return;
            default:
                DownloadTask task = (DownloadTask) this.target;
                StorageTransferProgress progress = (StorageTransferProgress) value;
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(progress, "progress");
                String progressMessage = "downloadImageFiles: Fraction completed: " + progress.getFractionCompleted();
                String taskTag = task.tag;
                Log.d(taskTag, progressMessage);
                return;
        }
    }

    public DownloadResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
