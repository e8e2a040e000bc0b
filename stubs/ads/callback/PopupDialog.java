// Stand-in for the ads SDK's popup dialog (play-services-ads, not served here): a plain dialog that
// the ad screens show and its close listener (ButtonClickHandler's last kind) cancels.
package ads.callback;

import android.app.Dialog;
import android.content.Context;

public class PopupDialog extends Dialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
