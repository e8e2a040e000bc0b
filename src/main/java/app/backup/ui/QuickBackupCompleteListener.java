/*
 * Handles completion of the forced Firebase ID-token refresh that QuickBackupDialogClickListener
 * starts. On success, it updates the preparing text and launches PrepareUploadCoroutine on the IO
 * dispatcher with the task, dialog and fragment. On failure, it only logs the exception message.
 * Both outcomes log under the fragment's log tag.
 */
package app.backup.ui;

import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;

import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import auth.internal.ParameterizedRequest;
import com.google.firebase.auth.GetTokenResult;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class QuickBackupCompleteListener implements OnCompleteListener {
    public final TextView preparingText;
    public final QuickBackupFragment fragment;
    public final Dialog dialog;

    public QuickBackupCompleteListener(TextView preparingText, QuickBackupFragment fragment, Dialog dialog) {
        this.preparingText = preparingText;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(Task task) {
        int DEFAULT_FLAG = QuickBackupFragment.DEFAULT_FLAG;
        TextView preparingText = this.preparingText;
        QuickBackupFragment fragment = this.fragment;
        Dialog dialog = this.dialog;

        boolean isSuccessful = task.isSuccessful();
        String str = fragment.logTag;
        if (isSuccessful) {
            // Tasks completion listeners added without an executor run on the main thread, so the
            // text can be set here before work moves to IO.
            preparingText.setText(fragment.getString(R.string.almostDone));

            GetTokenResult objResult = (GetTokenResult) task.getResult();
            // Only whether a token is present is logged, never the token value.
            Log.e(str, "updateUI: token received " + (objResult.getToken() != null));

            // A new scope is built for each completion and is not tied to the fragment lifecycle,
            // so the coroutine keeps running after the fragment goes away.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareUploadCoroutine(task, dialog, fragment, null));

        } else {
            // On this path the preparing dialog stays open and no upload is started.
            Throwable exception = task.getException();

            Log.e(str, "updateUI: " + exception.getMessage());
        }
    }
}
