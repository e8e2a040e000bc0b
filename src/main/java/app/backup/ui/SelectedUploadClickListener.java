/*
 * Confirm handler for uploading the selected files. It always dismisses the dialog first. When the
 * fragment has selected items, it launches SelectedUploadCoroutine on the main dispatcher. When
 * the selection is empty, it starts UploadService in the foreground directly, with "0" as its
 * inputExtra.
 */
package app.backup.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aws.myfirebackupapp.background_service.UploadService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SelectedUploadClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SelectedFragment fragment;

    public SelectedUploadClickListener(Dialog dialog, SelectedFragment selectedFragment) {
        this.dialog = dialog;
        this.fragment = selectedFragment;
    }

    @Override
    public final void onClick(View view) {
        int initialCount = SelectedFragment.initialCount;

        Dialog dialog = this.dialog;
        SelectedFragment fragment = this.fragment;

        dialog.dismiss();
        // selectedItems must not be null; an empty selection goes to the direct service start.
        if (!fragment.selectedItems.isEmpty()) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The scope is built on the main dispatcher and has no parent job, so the coroutine is
            // not cancelled with the fragment.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedUploadCoroutine(fragment, null));
        } else {
            long value = 0L;
            int upload_code1 = UploadService.DEFAULT_CODE;

            FragmentActivity requireActivity = fragment.requireActivity();

            // The zero is passed as the string "0", not as a number extra.
            String input = String.valueOf(value);
            Intent serviceIntent = new Intent(requireActivity, UploadService.class);
            serviceIntent.putExtra("inputExtra", input);

            // On Android 8 and later, a service started this way must call startForeground shortly
            // after starting, or the system stops the app.
            ContextCompat.startForegroundService(requireActivity, serviceIntent);
        }
    }
}
