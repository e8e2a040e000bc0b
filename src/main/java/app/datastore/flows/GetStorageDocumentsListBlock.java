package app.datastore.flows;

import hc.CoroutineScope;
import rb.Continuation;
import sb.CoroutineSingletons;
import tb.DebugMetadata;
import tb.SuspendLambda;
import yb.Function2;
import ab.ResultKt;
import ob.Unit;

@DebugMetadata(c="com.aws.myfirebackupapp.repository.Repository$getStorageDocumentsListInSuspend$2", f="Repository.kt", l={}, m="invokeSuspend")
public final class GetStorageDocumentsListBlock extends SuspendLambda implements Function2 {
    public final Repository repository;

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GetStorageDocumentsListBlock) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the load starts.
        ResultKt.throwOnFailure(result);
        return this.repository.documentsFetcher.loadDocuments();
    }

    public GetStorageDocumentsListBlock(Repository repository, Continuation<? super GetStorageDocumentsListBlock> continuation) {
        this.repository = repository;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; only the repository carries over to the new instance.
        return (Continuation<Unit>) (Continuation) new GetStorageDocumentsListBlock(this.repository, (Continuation) completion);
    }
}
