package com.amplifyframework.storage.s3.operation;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import com.aws.myfirebackupapp.background_service.QuickUploadService;

import cloudsync.DownloadTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own failure callback under the storage plugin's package, dispatched on kind. Kind 1:
 * the quick backup's space-used update failed; the upload chain stops there (nothing more is
 * uploaded), as UploadService's ErrorOrQueryConsumer does. Kind 2 (the default) logs a failed
 * listing of the cloud Audios folder; the audio list is left as it was.
 */
public final class a_2 implements Consumer {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1: {
                QuickUploadService service = (QuickUploadService) target;
                Log.e(service.tag, "updated failed", (Throwable) value);
                return;
            }
            default: {
                DownloadTask filesManager = (DownloadTask) target;
                StorageException error = (StorageException) value;
                Intrinsics.checkNotNullParameter(filesManager, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                Log.e(filesManager.tag, "getUploadedAudios: failure", error);
            }
        }
    }
}
