package app.backup.coroutines;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import app.upload.ServiceEventConsumer;
import kotlinx.coroutines.CoroutineScope;
import app.model.BackupItem;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker$startUpload$3", f = "AnotherAutoBackUpWorker.kt", l = {}, m = "invokeSuspend")
public final class StartUploadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AnotherAutoBackUpWorker worker;
    public final String userId;
    public final List<BackupItem>items;

    public StartUploadCoroutine(final AnotherAutoBackUpWorker worker, final String userId, final List<BackupItem> items, kotlin.coroutines.Continuation<? super StartUploadCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.worker = worker;
        this.userId = userId;
        this.items = items;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance for each invocation, carrying the same worker, user and item
        // list.
        return new StartUploadCoroutine(this.worker, this.userId, this.items, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartUploadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final AnotherAutoBackUpWorker worker = this.worker;
        worker.getClass();
        String userId = this.userId;
        // Fetches the user's BackupAppTable row by userId. The result goes to h_2 together with
        // the items, and errors go to ServiceEventConsumer.
        Amplify.API.query(ModelQuery.get(BackupAppTable.class, userId), new com.amplifyframework.storage.s3.operation.h_2(1, worker, userId, this.items), new ServiceEventConsumer(2, worker));
        // Returns at once because the query completes later through its callbacks. This body never
        // returns the suspended marker.
        return kotlin.Unit.INSTANCE;
    }

}
