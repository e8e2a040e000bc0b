/*
 * Session action that marks one pack as completed. run() looks up the pack's ExtractionSession
 * through a PackSessionQuery on the SessionStore. It deletes that session's directory, keyed by
 * pack name, version and timestamp, and then sets the status to 4.
 */
package app.lansarex;

import java.util.Arrays;
import java.util.Map;

public final class PackCompletionAction implements SessionAction {

    public final SessionStore session;
    public final String packName;
    public final int packVersion;
    public final long timestamp;

    @Override
    public final Object run() {
        SessionStore sess = this.session;
        Map pack_states = (Map)sess.execute(new PackSessionQuery(sess, Arrays.asList(this.packName)));
        String messageFormat = "Could not find pack %s while trying to complete it";
        ExtractionSession packSession = (ExtractionSession)pack_states.get(this.packName);

        // A missing pack, or one already in status 4, 5 or 6, is logged and returned early.
        if (packSession == null || packSession.packState.status == 5 || packSession.packState.status == 6 || packSession.packState.status == 4) {
            SessionStore.LOG.b(6, String.format(messageFormat, this.packName), new Object[0]);
            return null;
        }

        PackStorage file = this.session.storage;
        int versionCode = this.packVersion;
        long timeStamp = this.timestamp;

        // Only the session directory is removed here; the pack directory for the same key is kept.
        // Since the status becomes 4 afterwards, a repeated run for the same pack stops at the
        // check above.
        if (file.getSessionDirectory(this.packName, versionCode, timeStamp).exists()) {
            PackStorage.deleteRecursively(file.getSessionDirectory(this.packName, versionCode, timeStamp));
        }

        // packSession is non-null here, as the check above returns early otherwise.
        packSession.packState.status = 4;
        return null;
    }

    public PackCompletionAction(SessionStore session, String module, int packVersion, long timestamp) {
        this.session = session;
        this.packName = module;
        this.packVersion = packVersion;
        this.timestamp = timestamp;
    }
}
