// Stand-in for Play asset delivery's state of one pack in a session (asset-delivery is not served here).
package app.lansarex;

public final class PackState {
    public int status;
    public final String packName;
    public final long timestamp;

    public PackState(String packName, int status, long timestamp) {
        this.packName = packName;
        this.status = status;
        this.timestamp = timestamp;
    }
}
