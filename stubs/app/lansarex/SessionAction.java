// Stand-in for Play asset delivery's action run under the session store's lock (asset-delivery is not served here).
package app.lansarex;

public interface SessionAction {
    Object run();
}
