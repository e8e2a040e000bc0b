package components;

/**
 * Something a posted runnable switches on or off (DeferredRunnable's default kind calls
 * applyState(true) on its target).
 */
public interface StateController {
    void applyState(boolean state);
}
