// Stand-in for Facebook login's device-auth dialog under the name the shared click listener uses:
// its cancel (onCancel) is protected in the served facebook-login, so this subclass exposes it.
package v5;

import com.facebook.login.DeviceAuthDialog;

public class h_2 extends DeviceAuthDialog {
    /** The cancel button: ends the device login as cancelled. */
    public void o() {
        onCancel();
    }
}
