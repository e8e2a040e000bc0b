package cloudsync;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import kotlin.jvm.internal.Intrinsics;

    /**
     * Logs a failed app listing with its stack trace; the app list is left as it was.
     */
    public final class AppListFailureConsumer implements Consumer<StorageException> {
        public final  DownloadTask manager;
        public AppListFailureConsumer(DownloadTask cloudFilesManager) {
            this.manager = cloudFilesManager;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageException storageException) {
            DownloadTask filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            Intrinsics.checkNotNullParameter(storageException, "it");
            Log.e(filesManager.tag, "getUploadedApps: failure", storageException);
        }
    }
