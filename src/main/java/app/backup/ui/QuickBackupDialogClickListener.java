/*
 * Click handler for the quick backup confirmation dialog. It dismisses that dialog, shows a
 * preparing dialog and asks Firebase Auth for a forced refresh of the signed-in user's ID token.
 * Completion goes to QuickBackupCompleteListener, which receives the preparing dialog and its text
 * view. A second listener, built with kind 4 and the fragment, is added for failure.
 */
package app.backup.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import auth.internal.AuthUser;
import com.amplifyframework.api.aws.auth.b_2;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.tasks.Task;

public final class QuickBackupDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QuickBackupFragment fragment;

    public QuickBackupDialogClickListener(Dialog dialog, QuickBackupFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int DEFAULT_FLAG = QuickBackupFragment.DEFAULT_FLAG;
        Dialog dialog = this.dialog;
        QuickBackupFragment fragment = this.fragment;

        // The confirmation dialog is closed before the new one appears, so the two do not stack.
        dialog.dismiss();

        Dialog newDialogue = new Dialog(fragment.requireContext(), R.style.AppTheme_Dialog);
        newDialogue.setContentView(R.layout.start_preparin_backup_dialogue);

        // The cast requires the layout to hold a TextView with this id.
        View findViewById = newDialogue.findViewById(R.id.preparingText);
        TextView preparingText = (TextView) findViewById;
        // The dialog is shown before the token request, so progress is visible while the request
        // runs.
        newDialogue.show();
        QuickBackupCompleteListener completeListener = new QuickBackupCompleteListener(preparingText, fragment, newDialogue);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // A signed-in user is required here: with none, getCurrentUser returns null and the next
        // call throws NullPointerException.
        com.google.firebase.auth.FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        // true forces a fresh token from the server instead of a cached one.
        Task forceRefresh = firebaseUser.getIdToken(true);
        forceRefresh.addOnCompleteListener(completeListener);
        b_2 failureListener = new b_2(4, fragment);
        forceRefresh.addOnFailureListener(failureListener);
    }
}
