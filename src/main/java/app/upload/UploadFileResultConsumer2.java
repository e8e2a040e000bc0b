package app.upload;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.aws.myfirebackupapp.background_service.UploadService;

import builders.ResultKt;
import dispatch.Dispatchers;
import scope.DispatcherProvider;

/**
 * When an upload finishes, launches the next step as a coroutine instead of running it on the
 * callback's thread.
 */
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
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = Dispatchers.defaultScheduler;
        // The last argument 3 is passed as given to launch; the scope comes from
        // DispatcherProvider.
        ResultKt.launch(DispatcherProvider.createScope(kotlinx.coroutines.internal.l_2.a), null, new UploadServiceSuspendLambda(uploadService,null), 3);
    }
}
