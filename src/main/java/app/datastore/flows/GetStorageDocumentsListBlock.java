/*
 * A suspend block that returns the list produced by the repository's documents loader, through
 * loadDocuments. invoke makes a fresh copy bound to the caller's continuation through create and
 * runs it at once. invokeSuspend rethrows any failure passed in and then returns the loader's
 * result directly, since it has no suspension point.
 */
package app.datastore.flows;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c="com.aws.myfirebackupapp.repository.Repository$getStorageDocumentsListInSuspend$2", f="Repository.kt", l={}, m="invokeSuspend")
public final class GetStorageDocumentsListBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Repository repository;

    @Override
    public final Object invoke(Object object, Object object2) {
        // The scope argument is only cast and handed to create; the block never reads it.
        return ((GetStorageDocumentsListBlock) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The call runs on whatever dispatcher the caller chose, so the caller decides which
        // thread does the loading.
        return this.repository.documentsFetcher.loadDocuments();
    }

    public GetStorageDocumentsListBlock(Repository repository, Continuation<? super GetStorageDocumentsListBlock> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the repository reference is carried over; the block keeps no other state.
        return (Continuation<Unit>) (Continuation) new GetStorageDocumentsListBlock(this.repository, (Continuation) completion);
    }
}
