package app.backup.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aws.myfirebackupapp.background_service.UploadService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;

import compat.ContextHelper;
import concurrency.Dispatchers;
import helpers.CoroutineUtils;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import scopes.DispatcherProvider;

/**
 * After the dialog closes, uploads the chosen items through a main-thread coroutine, or starts the
 * upload service directly with a zero input when nothing is chosen.
 */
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
        if (!fragment.selectedItems.isEmpty()) {
            DefaultScheduler defaultDispatcher = Dispatchers.Default;
            // The coroutine runs on the main dispatcher; the Default dispatcher read above is not
            // used.
            CoroutineUtils.launch(DispatcherProvider.createScope(MainDispatcherLoader.dispatcher), null, new SelectedUploadCoroutine(fragment, null), 3);
        } else {
            long value = 0L;
            int upload_code1 = UploadService.DEFAULT_CODE;

            FragmentActivity requireActivity = fragment.requireActivity();

            // With no selection, the service receives "0" as its input extra.
            String input = String.valueOf(value);
            Intent serviceIntent = new Intent(requireActivity, UploadService.class);
            serviceIntent.putExtra("inputExtra", input);

            ContextHelper.startForegroundService(requireActivity, serviceIntent);
        }
    }
}
