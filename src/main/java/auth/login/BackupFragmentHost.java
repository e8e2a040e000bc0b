package auth.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import java.lang.reflect.Method;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;

import app.view.OptionsDialog;

/**
 * Facebook's device login dialog with the pieces its retry button reuses: the dialog it shows, the
 * login options of the last start, a fresh content view, and a restart with those options.
 */
public class BackupFragmentHost extends DeviceAuthDialog {
    public static final int DEFAULT_INDEX = 0;
    public Dialog dialog;
    public OptionsDialog.DialogOptions dialogOptions;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void startLogin(LoginClient.Request request) {
        dialogOptions = new OptionsDialog.DialogOptions(request);
        super.startLogin(request);
    }

    public View createContentView(boolean isRetry) {
        return initializeContentView(isRetry);
    }

    /** One poll of the login status: the step that the dialog's scheduled poll runs (PriceUpdateTask). */
    public void refreshState() {
        try {
            Method poll = DeviceAuthDialog.class.getDeclaredMethod("poll");
            poll.setAccessible(true);
            poll.invoke(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void applyOptions(OptionsDialog.DialogOptions options) {
        startLogin(options.request);
    }
}
