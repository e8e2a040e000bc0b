package app.viewmodel.jobs;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

import app.coroutines.CoroutineScope;
import app.coroutines.Continuation;
import app.coroutines.CoroutineSingletons;
import app.coroutines.functions.Function2;
import app.coroutines.internal.DebugMetadata;
import app.coroutines.internal.ResultKt;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.Unit;

@DebugMetadata(c = "com.aws.myfirebackupapp.viewModels.MainViewModel$fetchAllData$3", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchAllData3 extends SuspendLambda implements Function2 {
    public final MainViewModel $viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchAllData3(this.$viewModel, (Continuation) continuation);
    }

    public FetchAllData3(MainViewModel mainViewModel, Continuation<? super FetchAllData3> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = mainViewModel;
    }

    @Override // app.coroutines.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchAllData3) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$viewModel.repository.audiosFetcher.fetch();
        return Unit.INSTANCE;
    }
}
