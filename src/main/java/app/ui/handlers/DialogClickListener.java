/*
 * A dialog button listener with two actions chosen by kind. Kind 0 opens this app's page in system
 * settings from the start screen. Any other kind rebuilds the content of a backup host's dialog
 * and reapplies its options.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import auth.login.BackupFragmentHost;
import app.view.OptionsDialog;
import com.aws.myfirebackupapp.activities.StartActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 has its own branch; every other value falls to the backup host case.
        switch (kind) {
            case 0 -> {
                StartActivity startActvity = (StartActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startActvity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package" URI with this app's package name opens its details page in system
                // settings. The result returns under permissionRequestCode.
                Uri fromParts = Uri.fromParts("package", startActvity.getPackageName(), null);
                intent.setData(fromParts);
                startActvity.startActivityForResult(intent, startActvity.permissionRequestCode);
            }
            default -> {
                BackupFragmentHost backupFragmentHost = (BackupFragmentHost) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupFragmentHost, "this$0");
                // createContentView(false) builds a fresh view that replaces whatever the dialog
                // showed before.
                View view = backupFragmentHost.createContentView(false);
                Dialog dialog1 = backupFragmentHost.dialog;
                // The dialog and the options are checked separately, so a missing dialog still
                // lets stored options be applied.
                if (dialog1 != null) {
                    dialog1.setContentView(view);
                }
                OptionsDialog.DialogOptions dialogOptions = backupFragmentHost.dialogOptions;
                if (dialogOptions != null) {
                    backupFragmentHost.applyOptions(dialogOptions);
                }
            }
        }
    }

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
