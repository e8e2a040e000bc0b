// Stand-in for the S3 plugin's remove operation (aws-storage-s3, not served here): start() runs
// b(this) on the plugin's executor, which deletes the key's file from the local bucket folder
// and reports the result (removing a key that is not there succeeds, as in S3).
package com.amplifyframework.storage.s3.operation;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.operation.StorageRemoveOperation;
import com.amplifyframework.storage.result.StorageRemoveResult;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class AWSS3StorageRemoveOperation extends StorageRemoveOperation<String> {
    private final ExecutorService executor;
    private final File stored;
    private final Consumer<StorageRemoveResult> onSuccess;
    private final Consumer<StorageException> onError;

    public AWSS3StorageRemoveOperation(ExecutorService executor, File stored, String key,
                                       Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        super(key);
        this.executor = executor;
        this.stored = stored;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void start() {
        executor.submit(() -> b(this));
    }

    public static void b(AWSS3StorageRemoveOperation op) {
        if (op.stored.exists() && !op.stored.delete()) {
            op.onError.accept(new StorageException("Cannot remove " + op.getRequest(), "Check the storage folder."));
            return;
        }
        op.onSuccess.accept(StorageRemoveResult.fromKey(op.getRequest()));
    }
}
