package app.upload;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.aws.myfirebackupapp.background_service.DownLoadService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only logs download failures; it does not advance the index or stop the service, so a failed file
 * ends the chain started by DownloadResultConsumer.
 */
public final class DownloadFailureConsumer implements Consumer<StorageException> {
    @Override
    public final void accept(StorageException value) {
        StorageException error = (StorageException) value;
        int downloadCode = DownLoadService.defaultCode;
        Intrinsics.checkNotNullParameter(error, "error");
        Log.d("MyAmplifyApp", "Download Failure", error);
    }
}
