/*
 * Error callback that only logs: the StorageException, stack trace included, goes to the error log
 * under the manager's tag.
 */
package cloudsync;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import kotlin.jvm.internal.Intrinsics;

    public final class ContactsVcfFailureConsumer implements Consumer<StorageException> {
        public final  DownloadTask manager;
        public ContactsVcfFailureConsumer(DownloadTask cloudFilesManager) {
            this.manager = cloudFilesManager;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageException storageException) {
            DownloadTask filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            // No list or LiveData is changed here, so observers receive no post from this failure
            // path.
            Intrinsics.checkNotNullParameter(storageException, "it");
            Log.e(filesManager.tag, "getUploadedContactsVcf: failure", storageException);
        }
    }
