// Stand-in for Play asset delivery's bound service connection (asset-delivery is not served here).
package internal;

public final class ServiceConnectionHolder {
    public RemoteService service;
    public int releases;

    public ServiceConnectionHolder(RemoteService service) {
        this.service = service;
    }

    /** One call on this connection has its answer; the real one unbinds when none is left. */
    public synchronized void release() {
        releases++;
    }
}
