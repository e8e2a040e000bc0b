// Stand-in for SafetyNet's attest call as Firebase Auth's inlined code names it
// (play-services-safetynet is not served here): there is no SafetyNet service on this machine, so
// the call ends with the API-unavailable status; a listener added before or after learns it.
package u7;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final b7.a0_2 manager;
    public final byte[] nonce;
    public final String apiKey;
    private final List<d7.d0_2> listeners = new ArrayList<>();
    public Status status;

    public h_2(b7.a0_2 manager, byte[] nonce, String apiKey) {
        this.manager = manager;
        this.nonce = nonce;
        this.apiKey = apiKey;
    }

    public void run() {
        status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "SafetyNet is not available");
        for (d7.d0_2 listener : listeners) {
            listener.a(status);
        }
    }

    /** Tells the listener the call's status once it has one. */
    public void a(d7.d0_2 listener) {
        if (status != null) {
            listener.a(status);
        } else {
            listeners.add(listener);
        }
    }
}
