/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package app.ui.handlers;

public interface ResultCallback {
    void onResult();
}
