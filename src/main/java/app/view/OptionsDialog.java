package app.view;

import com.facebook.login.LoginClient;

/** Options of a login dialog (see auth.login.BackupFragmentHost). */
public final class OptionsDialog {
    private OptionsDialog() {
    }

    /** The login request a dialog was started with, so a retry can start it again. */
    public static final class DialogOptions {
        public final LoginClient.Request request;

        public DialogOptions(LoginClient.Request request) {
            this.request = request;
        }
    }
}
