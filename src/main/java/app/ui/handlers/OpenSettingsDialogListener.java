/*
 * Handles a dialog button by opening this app's details page in the system settings, where the
 * user can grant permissions by hand. The screen is started for a result, so the outcome returns
 * to the start activity under its permissionRequestCode. Which button was pressed is not checked.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.aws.myfirebackupapp.activities.StartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsDialogListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;

    public OpenSettingsDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int defaultCode = StartActivity.defaultCode;
        StartActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package" URI holding this app's package name selects its own settings page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, activity.permissionRequestCode);
    }
}
