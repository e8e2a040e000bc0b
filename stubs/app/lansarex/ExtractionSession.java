// Stand-in for Play asset delivery's extraction session (asset-delivery is not served here).
package app.lansarex;

public final class ExtractionSession {
    public final int sessionId;
    public final int packVersion;
    public final PackState packState;

    public ExtractionSession(int sessionId, int packVersion, PackState packState) {
        this.sessionId = sessionId;
        this.packVersion = packVersion;
        this.packState = packState;
    }
}
