// Stand-in for Play asset delivery's store of extraction sessions (asset-delivery is not served here).
package app.lansarex;

import com.google.android.gms.internal.ads.nq0;

import java.util.HashMap;
import java.util.Map;

public final class SessionStore {
    public static final nq0 LOG = new nq0("ExtractorSessionStoreView", 0);
    public final PackStorage storage;
    public final Map<Integer, ExtractionSession> sessions = new HashMap<>();

    public SessionStore(PackStorage storage) {
        this.storage = storage;
    }

    public synchronized Object execute(SessionAction action) {
        return action.run();
    }

    public Object getSession(int sessionId) {
        return sessions.get(sessionId);
    }
}
