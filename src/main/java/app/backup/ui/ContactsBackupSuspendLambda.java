/*
 * Coroutine body that turns a finished contacts backup file into a BackupItem, records it in the
 * shared selection state, and then either starts the quick upload foreground service or shows a
 * network toast. The file, context and fragment are captured when the object is built. create
 * copies them into a fresh instance for each run, and invoke runs that instance's invokeSuspend
 * with Unit. The body never suspends, so one call of invokeSuspend does all the work and returns
 * Unit.
 */
package app.backup.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.aws.myfirebackupapp.background_service.QuickUploadService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.aws.myfirebackupapp.viewModels.MainViewModel;

import app.core.AccountUtils;
import app.datastore.flows.Repository;
import app.scan.SelectionState;
import app.model.BackupItem;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScope;
import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment$onBackgroundCreateVcf$3", f = "QuickBackupFragment.kt", l = {}, m = "invokeSuspend")
public final class ContactsBackupSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final Context context;
    public final QuickBackupFragment fragment;

    public ContactsBackupSuspendLambda(File file, Context context, QuickBackupFragment fragment, Continuation<? super ContactsBackupSuspendLambda> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke accepts.
        super(2, (Continuation) continuation);
        this.file = file;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance carrying the same file, context and fragment
        // references.
        return (Continuation<Unit>) (Continuation) new ContactsBackupSuspendLambda(this.file, this.context, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope, so any other first argument throws ClassCastException
        // before the body runs.
        return ((ContactsBackupSuspendLambda) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so a failed resume never builds or selects
        // an item.
        ResultKt.throwOnFailure(obj);
        File contactFileBackup = this.file;
        String name = contactFileBackup.getName();
        String absolutePath = contactFileBackup.getAbsolutePath();
        // Size and modification time are stored as decimal strings. For a file that does not
        // exist, File reports 0 for both, giving "0" and "0".
        String size = String.valueOf(contactFileBackup.length());
        String lastModified = String.valueOf(contactFileBackup.lastModified());
        String showUserEmail = AccountUtils.getUserEmail(this.context);
        // The item is built from the file's metadata plus the account email read through the
        // captured context.
        BackupItem syncFileObj = new BackupItem(name, absolutePath, "Contacts", size, lastModified, null, true, showUserEmail);
        int DEFAULT_FLAG = QuickBackupFragment.DEFAULT_FLAG;
        // The item is stored on the view model before the selection check, so it is set there even
        // when an equal item was already selected.
        this.fragment.getViewModel().settingsStore = syncFileObj;
        MainViewModel mainViewModel = this.fragment.getViewModel();
        Repository repository = mainViewModel.repository;
        SelectionState selectedData = repository.selectedData;
        ArrayList<BackupItem> items = selectedData.selectedFiles;
        // contains relies on BackupItem equality. If an equal item is already listed, the list,
        // byte total and count stay unchanged, so repeating the backup does not count it twice.
        if (!items.contains(syncFileObj)) {
            items.add(syncFileObj);
            // size came from String.valueOf(long), so it always parses. For example, a size of
            // "2048" adds 2048 bytes and the next line adds 1 to the count.
            selectedData.selectedDataSize += Long.parseLong(syncFileObj.size);
            selectedData.selectedCount++;
        }
        // The label and LiveData updates run even when nothing was added, so observers are
        // notified again with the unchanged list.
        selectedData.updateSelectionText();
        // With selectedCount 3, the text becomes "(3)".
        selectedData.selectedCountText.setValue("(" + selectedData.selectedCount + ")");
        selectedData.selectedFilesLiveData.setValue(items);
        // isSelectAll alone picks the branch. When true, QuickUploadService is started as a
        // foreground service with an intent that has no extras; when false, only the toast
        // appears.
        if (this.fragment.isSelectAll()) {
            int default_code = QuickUploadService.defaultCode;
            FragmentActivity requireActivity = this.fragment.requireActivity();
            ContextCompat.startForegroundService(requireActivity, new Intent(requireActivity, QuickUploadService.class));
        } else {
            Toast.makeText(this.fragment.requireContext(), "Check your network connection!", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
