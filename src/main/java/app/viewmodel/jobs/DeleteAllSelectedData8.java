/*
 * Removes the view model's settingsStore item from the selected files, as the body of a coroutine
 * lambda with no suspension point. When the item is present, it lowers the selected byte total by
 * the item's size and recounts the selection. It then refreshes the selection text and posts the
 * new count text and the list.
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
import app.scan.SelectionState;
import app.model.BackupItem;

import java.util.ArrayList;

@DebugMetadata(c = "com.aws.myfirebackupapp.viewModels.MainViewModel$deleteAllSelectedData$8", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllSelectedData8 extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model supplying both the item to remove and the selection state; create hands it to
    // each new copy.
    public final MainViewModel $viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAllSelectedData8(this.$viewModel, (Continuation) continuation);
    }

    public DeleteAllSelectedData8(MainViewModel mainViewModel, Continuation<? super DeleteAllSelectedData8> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteAllSelectedData8) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BackupItem backupItem;
        SelectionState selectionState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        backupItem = this.$viewModel.settingsStore;
        selectionState = this.$viewModel.repository.selectedData;
        // Nothing changes when the item is null or, by equals, not in the list.
        if (backupItem != null) {
            ArrayList<BackupItem> selectedItems = selectionState.selectedFiles;
            if (selectedItems.contains(backupItem)) {
                selectedItems.remove(backupItem);
                // The size is held as a decimal string; parseLong runs after the removal, so a
                // non-numeric size throws with the item already gone but the total and count not
                // yet updated.
                selectionState.selectedDataSize -= Long.parseLong(backupItem.size);
                selectionState.selectedCount = selectedItems.size();
                selectionState.updateSelectionText();
                // Example: removing one of 3 selected items posts "(2)".
                selectionState.selectedCountText.postValue("(" + selectionState.selectedCount + ")");
                selectionState.selectedFilesLiveData.postValue(selectedItems);
            }
        }
        return Unit.INSTANCE;
    }
}
