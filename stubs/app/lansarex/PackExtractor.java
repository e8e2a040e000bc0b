// Stand-in for Play asset delivery's pack extractor (asset-delivery is not served here).
package app.lansarex;

import common.Options;
import internal.Lazy;

public final class PackExtractor {
    public final PackStorage storage;
    public final Lazy path;
    public final SessionStore sessions;
    public final Lazy context;
    public final ModuleStatusMap status;
    public final Options options;

    public PackExtractor(PackStorage storage, Lazy path, SessionStore sessions, Lazy context, ModuleStatusMap status, Options options) {
        this.storage = storage;
        this.path = path;
        this.sessions = sessions;
        this.context = context;
        this.status = status;
        this.options = options;
    }
}
