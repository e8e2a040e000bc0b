package app.ui.handlers;

import com.facebook.appevents.suggestedevents.SuggestedEventsManager;

/**
 * Runnable shared by two callers: kind 0 does nothing, any other kind starts
 * the Facebook SDK's suggested-events manager once, guarded by the q5.a_2 crash check.
 */
public final class DeferredTask implements Runnable {

    public final int kind;

    /**
     * Kind 0 makes run() do nothing.
     */
    public DeferredTask(int kind) {
        this.kind = kind;
    }

    /** Runs the given task on the calling thread (DeferredRunnable's kind 1). */
    public static void execute(DeferredTask task) {
        task.run();
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Nothing to do for this kind.
                break;
            }
            default: {
                // The q5.a_2 check skips the suggested-events manager entirely once it is flagged,
                // and any throwable is reported to q5.a_2 instead of being thrown.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SuggestedEventsManager.class)) {
                    try {
                        // enable() runs this step on the SDK's executor: it starts the manager once,
                        // behind its enabled flag.
                        SuggestedEventsManager.enable();
                    } catch (Throwable t) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, SuggestedEventsManager.class);
                    }
                }
                break;
            }
        }
    }
}
