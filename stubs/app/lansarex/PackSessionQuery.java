// Stand-in for Play asset delivery's lookup of the sessions of named packs (asset-delivery is not served here).
package app.lansarex;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PackSessionQuery implements SessionAction {
    public final SessionStore store;
    public final List<String> packNames;

    public PackSessionQuery(SessionStore store, List<String> packNames) {
        this.store = store;
        this.packNames = packNames;
    }

    @Override
    public Object run() {
        Map<String, ExtractionSession> found = new HashMap<>();
        for (ExtractionSession session : store.sessions.values()) {
            if (packNames.contains(session.packState.packName)) {
                found.put(session.packState.packName, session);
            }
        }
        return found;
    }
}
