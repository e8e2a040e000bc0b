/*
 * Observes a connection flag: each new Boolean is stored in the StartActivity's
 * permissionsRequested field and decides whether the given dialog is dismissed, when connected, or
 * shown, when not.
 */
package app.ui.handlers;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.aws.myfirebackupapp.activities.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateObserver implements Observer {
    public final StartActivity activity;
    public final Dialog dialog;

    @Override
    public final void onChanged(Object value) {
        Boolean isConnected = (Boolean) value;
        StartActivity startActivity = this.activity;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
        // The value is stored even when false, so the field follows the latest state; a null value
        // fails the null check before this line.
        startActivity.permissionsRequested = isConnected;
        if (isConnected) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    public ConnectionStateObserver(StartActivity startActivity, Dialog dialog) {
        this.activity = startActivity;
        this.dialog = dialog;
    }
}
