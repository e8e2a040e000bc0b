// Stand-in for Play asset delivery's factory marker (asset-delivery is not served here).
package common;

public interface Factory {
}
