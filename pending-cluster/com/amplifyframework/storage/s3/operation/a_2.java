package com.amplifyframework.storage.s3.operation;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.aws.myfirebackupapp.background_service.QuickUploadService;

/**
 * The app's failure consumer under a library name, several in one by kind. Kind 1: the quick
 * backup's space-used update failed; the upload chain stops there (nothing more is uploaded), as
 * UploadService's ErrorOrQueryConsumer does. Other kinds (a storage list failure) are only logged.
 */
public final class a_2 implements Consumer {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 1: {
                QuickUploadService service = (QuickUploadService) target;
                Log.e(service.tag, "updated failed", (Throwable) obj);
                return;
            }
            default:
                Log.e("MyAmplifyApp", "request failed", (Throwable) obj);
        }
    }
}
