package cloudsync;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import kotlinsupport.Intrinsics;

    /**
     * Logs a failed contacts listing with its stack trace; no list is changed.
     */
    public final class ContactsVcfFailureConsumer implements Consumer<StorageException> {
        public final  CloudFilesManager manager;
        public ContactsVcfFailureConsumer(CloudFilesManager cloudFilesManager) {
            this.manager = cloudFilesManager;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageException storageException) {
            CloudFilesManager filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            Intrinsics.checkNotNullParameter(storageException, "it");
            Log.e(filesManager.tag, "getUploadedContactsVcf: failure", storageException);
        }
    }
