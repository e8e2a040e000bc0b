package cloudsync;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import kotlinsupport.Intrinsics;

    /**
     * Logs a failed app listing with its stack trace; the app list is left as it was.
     */
    public final class AppListFailureConsumer implements Consumer<StorageException> {
        public final  CloudFilesManager manager;
        public AppListFailureConsumer(CloudFilesManager cloudFilesManager) {
            this.manager = cloudFilesManager;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageException storageException) {
            CloudFilesManager filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            Intrinsics.checkNotNullParameter(storageException, "it");
            Log.e(filesManager.tag, "getUploadedApps: failure", storageException);
        }
    }
