// Stand-in for Play asset delivery's lazy value holder (asset-delivery is not served here).
package internal;

public interface Lazy<T> {
    T get();
}
