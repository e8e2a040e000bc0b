/*
 * Runs when a file upload result arrives and hands control back to the UploadService through a
 * coroutine. UploadServiceSuspendLambdaKt.uploadService is launched with the service as its
 * argument.
 */
package app.upload;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.aws.myfirebackupapp.background_service.UploadService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

public final class UploadFileResultConsumer2 implements Consumer {
    public final UploadService service;

    public UploadFileResultConsumer2(UploadService service){
        this.service = service;
    }
    @Override
    public final void accept(Object obj) {
        StorageUploadFileResult storageUploadFileResult = (StorageUploadFileResult) obj;
        int i = UploadService.DEFAULT_CODE;
        UploadService uploadService = this.service;
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // A new CoroutineScope on the main dispatcher is created per result. With
        // CoroutineStart.DEFAULT the body is scheduled at once, and accept returns without waiting
        // for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> UploadServiceSuspendLambdaKt.uploadService((kotlinx.coroutines.CoroutineScope) scope, uploadService, (kotlin.coroutines.Continuation) cont));
    }
}
