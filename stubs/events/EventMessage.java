// Stand-in for a future callback of the Google Mobile Ads SDK (play-services-ads, not served here):
// a failure of the future is logged with the message given to the constructor.
package events;

import android.util.Log;

public final class EventMessage {
    public final String message;
    public final int kind;

    public EventMessage(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
    }

    public void onFailure(Throwable t) {
        Log.e("Ads", message, t);
    }
}
