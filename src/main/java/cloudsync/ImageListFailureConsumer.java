/*
 * Error callback that writes the StorageException with its stack trace to the error log under the
 * manager's tag, as "getUploadedImages: failure"; it leaves imagesList and imagesLiveData
 * unchanged, so observers get no post here.
 */
package cloudsync;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import kotlin.jvm.internal.Intrinsics;

    public final class ImageListFailureConsumer implements Consumer<StorageException> {
        public final   DownloadTask manager;
        public ImageListFailureConsumer(DownloadTask cloudFilesManager) {
            this.manager = cloudFilesManager;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageException storageException) {
            DownloadTask filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            Intrinsics.checkNotNullParameter(storageException, "it");
            Log.e(filesManager.tag, "getUploadedImages: failure", storageException);
        }
    }
