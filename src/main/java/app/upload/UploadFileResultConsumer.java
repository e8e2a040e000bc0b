package app.upload;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadResult;
import com.aws.myfirebackupapp.background_service.QuickUploadService;

import hc.n0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * On each finished file it logs and launches a coroutine that carries on with the next upload
 * step.
 */
public final class UploadFileResultConsumer implements Consumer {
    public final QuickUploadService service;
    public final List items;

    public UploadFileResultConsumer(QuickUploadService service, List items) {
        this.service = service;
        this.items = items;
    }

    @Override
    public final void accept(Object value) {
        StorageUploadResult result = (StorageUploadFileResult) value;
        int serviceCode = QuickUploadService.defaultCode;
        QuickUploadService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        List list = this.items;
        Log.d(service.tag, "uploadFile: selected list size " + list.size());
        Log.d(service.tag, "uploadFile: before " + service.currentIndex + " " + result.getKey());
        kotlinx.coroutines.scheduling.c_2 dispatcher = n0_2.a;
        // Work is handed to a coroutine on the dispatcher from l_2.a, so this callback returns
        // without waiting.
        ab.e_2.n(c0.a_2.e(kotlinx.coroutines.internal.l_2.a), null, new UploadFileSuspendLambda(service, list, null), 3);
    }
}
