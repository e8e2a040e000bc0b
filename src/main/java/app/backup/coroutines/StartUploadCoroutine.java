package app.backup.coroutines;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import app.upload.ServiceEventConsumer;
import hc.b0_2;
import app.model.BackupItem;

import java.util.List;

@tb.e_2(c = "com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker$startUpload$3", f = "AnotherAutoBackUpWorker.kt", l = {}, m = "invokeSuspend")
public final class StartUploadCoroutine extends tb.h_2 implements yb.p {
    public final AnotherAutoBackUpWorker worker;
    public final String userId;
    public final List<BackupItem>items;

    public StartUploadCoroutine(final AnotherAutoBackUpWorker worker, final String userId, final List<BackupItem> items, rb.d_2<? super StartUploadCoroutine> continuation) {
        super(2, (rb.d_2) continuation);
        this.worker = worker;
        this.userId = userId;
        this.items = items;
    }

    @Override
    public final rb.d_2<ob.k_2> b(Object obj, rb.d_2<?> continuation) {
        // Builds a fresh instance for each invocation, carrying the same worker, user and item
        // list.
        return (rb.d_2<ob.k_2>) (rb.d_2) new StartUploadCoroutine(this.worker, this.userId, this.items, (rb.d_2) continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((StartUploadCoroutine) (Object) b((b0_2) obj, (rb.d_2) obj2)).p(ob.k_2.a);
    }

    @Override
    public final Object p(Object obj) {
        sb.a_2 coroutineSingletons = sb.a_2.COROUTINE_SUSPENDED;
        ab.e_2.s(obj);
        final AnotherAutoBackUpWorker worker = this.worker;
        worker.getClass();
        String userId = this.userId;
        // Fetches the user's BackupAppTable row by userId. The result goes to h_2 together with
        // the items, and errors go to ServiceEventConsumer.
        Amplify.API.query(ModelQuery.get(BackupAppTable.class, userId), new com.amplifyframework.storage.s3.operation.h_2(1, worker, userId, this.items), new ServiceEventConsumer(2, worker));
        // Returns at once because the query completes later through its callbacks. This body never
        // returns the suspended marker.
        return ob.k_2.a;
    }

}
