/*
 * Handles a table update success for the UploadService, or a download failure, chosen by kind.
 * Kind 0 is the success callback of the spaceUsed update made after sign-in: it logs the stored
 * value, then calls uploadNextFile. Any other kind logs the StorageException under the
 * DownloadTask's tag.
 */
package app.upload;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.amplifyframework.storage.StorageException;
import com.aws.myfirebackupapp.background_service.UploadService;

import cloudsync.DownloadTask;

public final class ServiceResultConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public ServiceResultConsumer(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                 {
                    UploadService uploadService = (UploadService) target;
                    GraphQLResponse<BackupAppTable> success = (GraphQLResponse<BackupAppTable>) obj;
                    int i = UploadService.DEFAULT_CODE;
                    String str = uploadService.logTag;
                    StringBuilder sb = new StringBuilder();
                    sb.append("updated item to: ");
                    // getData can be null on an error-only response. The log then reads "null",
                    // and uploadNextFile is still called.
                    sb.append(success.getData() == null ? null : success.getData().getSpaceUsed());
                    Log.i(str, sb.toString());
                    uploadService.uploadNextFile();
                    return;
                }
            }


            // Treats obj as a StorageException, so this kind only fits a failure callback.
            default: {
                DownloadTask downloadTask = (DownloadTask) target;
                Log.d(downloadTask.tag, "downloadImageFiles: Download Failure", (StorageException) obj);
            }
        }
    }
}
