/*
 * Empties the checked-files list in the repository's selection state and posts that list to its
 * LiveData, as the body of a coroutine lambda with no suspension point. invoke makes a fresh copy
 * bound to the same view model through create and runs it at once.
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
import app.datastore.flows.Repository;
import app.scan.SelectionState;
import app.model.BackupItem;

import java.util.ArrayList;

@DebugMetadata(c = "com.aws.myfirebackupapp.viewModels.MainViewModel$deleteAllSelectedData$7", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllSelectedData7 extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose repository holds the selection state; create hands it to each new copy.
    public final MainViewModel $viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAllSelectedData7(this.$viewModel, (Continuation) continuation);
    }

    public DeleteAllSelectedData7(MainViewModel mainViewModel, Continuation<? super DeleteAllSelectedData7> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteAllSelectedData7) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        Repository repository = this.$viewModel.repository;
        SelectionState selectionState = repository.selectedData;
        ArrayList<BackupItem> items = selectionState.checkedFiles;
        int size = items.size();
        // Removes from the last index down, so no element has to shift; with 3 items it removes
        // indexes 2, 1, then 0.
        for (int i = 0; i < size; i++) {
            items.remove(size - i - 1);
        }
        items.clear();
        // Posts the emptied list object itself, so observers receive the same instance the
        // selection state keeps.
        selectionState.checkedFilesLiveData.postValue(items);
        return Unit.INSTANCE;
    }
}
