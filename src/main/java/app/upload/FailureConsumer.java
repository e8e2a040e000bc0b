/*
 * Logs a storage failure for an upload or a download, chosen by kind. Kind 0 logs under the
 * UploadService's tag; any other kind logs under the DownloadTask's tag.
 */
package app.upload;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.aws.myfirebackupapp.background_service.UploadService;

import cloudsync.DownloadTask;

public final class FailureConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public FailureConsumer(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object obj) {
        switch(kind){
            case 0:
                UploadService uploadService = (UploadService) target;
                StorageException error = (StorageException ) obj;
                int i = UploadService.DEFAULT_CODE;
                // Only logged: the service is not stopped here, nor moved on to another file.
                Log.e(uploadService.logTag, "Upload failed", error);
              return;

            default:
                DownloadTask downloadTask = (DownloadTask) target;
                StorageException error2 = (StorageException) obj;
                Log.e(downloadTask.tag, "downloadVideosFiles: Download Failure " + error2);
                return;
        }

    }
}
