/*
 * Success callback for a file upload. When Amplify reports the StorageUploadFileResult, it
 * launches uploadFileCoroutine with the worker, the upload list, that result and the user ID, then
 * returns without waiting.
 */
package app.backup.coroutines;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UploadResultConsumer implements Consumer {
    public final AnotherAutoBackUpWorker worker;
    public final List listToUpload;
    public final String userId;


    public UploadResultConsumer(final AnotherAutoBackUpWorker worker, final String userId, final List listToUpload) {
        this.worker = worker;
        this.listToUpload = listToUpload;
        this.userId = userId;
    }

    @Override
    public void accept(final Object r) {

        // The cast fails with ClassCastException if Amplify passes any other type.
        StorageUploadFileResult result = (StorageUploadFileResult) r;

        Intrinsics.checkNotNullParameter(this.worker, "this$0");
        Intrinsics.checkNotNullParameter(this.listToUpload, "$listToUpload");
        Intrinsics.checkNotNullParameter(this.userId, "$fireBaseUserID");
        Intrinsics.checkNotNullParameter(result, "result");

        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The scope is built on Dispatchers.Main, so uploadFileCoroutine starts on the main
        // thread. The scope is created fresh for each result.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> UploadFileCoroutineKt.uploadFileCoroutine(this.worker, this.listToUpload, result, this.userId, (kotlin.coroutines.Continuation) cont));

    }
}
