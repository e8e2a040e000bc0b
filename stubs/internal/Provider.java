// Stand-in for Play asset delivery's provider interface (asset-delivery is not served here).
package internal;

public interface Provider {
    Object get();
}
