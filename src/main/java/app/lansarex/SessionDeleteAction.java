/*
 * Acts on a session looked up by id in the SessionStore. In mode 0, cleanup is limited to sessions
 * in status 4, 5 or 6. It removes the session directory, and for status 5 or 6 also the pack
 * directory, each keyed by pack name, pack version and timestamp.
 */
package app.lansarex;

// Mode 0 deletes a finished session's files, mode 1 sets the session's status to 5.
public final class SessionDeleteAction implements SessionAction {

    public final int sessionId;
    public final SessionStore session;
    public final int mode;

    @Override
    public final Object run() {
        Object obj;
        PackStorage location;
        SessionStore sess = this.session;
        int versionCode = this.sessionId;
        String messageFormat = "Could not safely delete session %d because it is not in a terminal state.";
        int c;
        switch (this.mode) {
            case 0:
                obj = sess.getSession(this.sessionId);
                PackState moduleState = ((ExtractionSession)obj).packState;
                c = moduleState.status;
                // Statuses 4, 5 and 6 count as terminal. For example, session 7 in status 3 throws
                // a ChunkException with message "Could not safely delete session 7 ..." and id 7.
                if (c != 5 && c != 6 && c != 4) {
                    throw new ChunkException(String.format(messageFormat,
                                    new Object[] { Integer.valueOf(versionCode)}), versionCode);
                }

                location = sess.storage;
                String module = moduleState.packName;
                int packVersion = ((ExtractionSession) obj).packVersion;
                long offset = moduleState.timestamp;

                if (location.getSessionDirectory(module, packVersion, offset).exists())
                    PackStorage.deleteRecursively(location.getSessionDirectory(module, packVersion, offset));

                // Status 4 keeps the pack directory; only 5 and 6 remove both directories.
                c = moduleState.status;
                if ((c == 5 || c == 6) && location.getPackDirectory(module, packVersion, offset).exists())
                    PackStorage.deleteRecursively(location.getPackDirectory(module, packVersion, offset));

                return null;
            // No status check here: the session found by this id is set to 5, which a later mode 0
            // run treats as terminal and cleans fully.
            default:
                ((ExtractionSession)sess.getSession(versionCode)).packState.status = 5;

                return null;
        }
    }

    public SessionDeleteAction(SessionStore session, int sessionId) {
        this.mode = 0;
        this.session = session;
        this.sessionId = sessionId;
    }

    /**
     * The marker argument is not used; picking this overload only serves to fix mode 1.
     */
    public SessionDeleteAction(SessionStore session, int sessionId, int marker) {
        this.mode = 1;
        this.session = session;
        this.sessionId = sessionId;
    }
}
