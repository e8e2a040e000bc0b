package app.backup.ui;

import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;

import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import auth.internal.ParameterizedRequest;
import concurrency.Dispatchers;
import helpers.CoroutineUtils;
import scopes.DispatcherProvider;
import tasks.CompletedTask;
import tasks.CompletionListener;

/**
 * Once the token task finishes, starts upload preparation on the IO dispatcher if it succeeded, or
 * only logs the error if it failed.
 */
public final class QuickBackupCompleteListener implements CompletionListener {
    public final TextView preparingText;
    public final QuickBackupFragment fragment;
    public final Dialog dialog;

    public QuickBackupCompleteListener(TextView preparingText, QuickBackupFragment fragment, Dialog dialog) {
        this.preparingText = preparingText;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(CompletedTask task) {
        int DEFAULT_FLAG = QuickBackupFragment.DEFAULT_FLAG;
        TextView preparingText = this.preparingText;
        QuickBackupFragment fragment = this.fragment;
        Dialog dialog = this.dialog;

        boolean isSuccessful = task.isSuccessful();
        String str = fragment.logTag;
        if (isSuccessful) {
            // Runs on the task callback before switching to IO, so the text update happens before
            // the background work starts.
            preparingText.setText(fragment.getString(R.string.almostDone));

            ParameterizedRequest objResult = (ParameterizedRequest) task.getResult();
            Log.e(str, "updateUI: " + objResult.providerId);

            // The preparing dialog is passed on, so the coroutine, not this listener, is
            // responsible for closing it.
            CoroutineUtils.launch(DispatcherProvider.createScope(Dispatchers.IO), null, new PrepareUploadCoroutine(task, dialog, fragment, null), 3);

        } else {
            // On failure the preparing dialog stays open; only the message is logged.
            Throwable exception = task.getException();

            Log.e(str, "updateUI: " + exception.getMessage());
        }
    }
}
