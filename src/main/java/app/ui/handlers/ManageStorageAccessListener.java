/*
 * Click handler for a prompt dialog that opens the system screen for granting all-files access,
 * first the screen for this app's own package and, if starting that throws, the general settings
 * list instead. Both paths report back through the activity's manageStorageRequestCode, and the
 * dialog is dismissed after either one.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aws.myfirebackupapp.activities.StartActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ManageStorageAccessListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StartActivity startActivity = this.activity;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        // Both intents share this request code, so the activity's result handling treats a return
        // from either screen the same way.
        int requestCode = startActivity.manageStorageRequestCode;
        try {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.addCategory("android.intent.category.DEFAULT");
            // Builds a package URI such as package:com.example.app, which points the settings
            // screen at this app.
            String format = String.format("package:%s", Arrays.copyOf(new Object[]{startActivity.getPackageName()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            intent.setData(Uri.parse(format));
            startActivity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Intent intent2 = new Intent();
            intent2.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            startActivity.startActivityForResult(intent2, requestCode);
        }
        // Runs after both the try and the catch path, so the dialog closes whichever intent was
        // started.
        dialog2.dismiss();
    }

    public ManageStorageAccessListener(StartActivity startActivity, Dialog dialog2) {
        this.activity = startActivity;
        this.dialog = dialog2;
    }
}
