/*
 * Success consumer for one QuickUploadService file upload. It logs the list size, the service's
 * currentIndex and the uploaded key. It then launches a coroutine on the main dispatcher that runs
 * UploadFileSuspendLambdaKt.uploadFile with the service and the same item list. The next step of
 * the upload chain therefore runs in a coroutine instead of on the callback's thread.
 */
package app.upload;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadResult;
import com.aws.myfirebackupapp.background_service.QuickUploadService;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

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
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each call builds its own CoroutineScope on Dispatchers.Main with default start, so the
        // coroutine is scheduled at once and runs when the main thread is free.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> UploadFileSuspendLambdaKt.uploadFile((kotlinx.coroutines.CoroutineScope) scope, service, list, (kotlin.coroutines.Continuation) cont));
    }
}
