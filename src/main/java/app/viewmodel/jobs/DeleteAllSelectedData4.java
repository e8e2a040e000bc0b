/*
 * Clears the repository's document selection as the body of a coroutine lambda; invoke makes a
 * fresh copy bound to the same view model through create, then runs invokeSuspend, which has no
 * suspension point and so completes within the call.
 */
package app.viewmodel.jobs;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.aws.myfirebackupapp.viewModels.MainViewModel$deleteAllSelectedData$4", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllSelectedData4 extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose repository the body acts on; create hands it to each new copy.
    public final MainViewModel $viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAllSelectedData4(this.$viewModel, (Continuation) continuation);
    }

    public DeleteAllSelectedData4(MainViewModel mainViewModel, Continuation<? super DeleteAllSelectedData4> continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke takes.
        super(2, (Continuation) continuation);
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteAllSelectedData4) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure; invoke passes Unit, so the clear then
        // goes ahead.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.repository.clearDocumentsSelection();
        return Unit.INSTANCE;
    }
}
