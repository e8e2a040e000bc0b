/*
 * Error callback for the video listing that logs at error level under the manager's tag; the
 * exception is concatenated into the message, so only its toString text appears, with no stack
 * trace, and no list or LiveData changes.
 */
package cloudsync;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import kotlin.jvm.internal.Intrinsics;

    public final class VideoListFailureConsumer implements Consumer<StorageException> {
        public final  DownloadTask manager;
        public VideoListFailureConsumer(DownloadTask cloudFilesManager) {
            this.manager = cloudFilesManager;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageException storageException) {
            DownloadTask filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            Intrinsics.checkNotNullParameter(storageException, "it");
            Log.e(filesManager.tag, "getUploadedVideos: failure " + storageException);
        }
    }
