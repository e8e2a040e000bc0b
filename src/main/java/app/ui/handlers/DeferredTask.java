package app.ui.handlers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable shared by two callers: kind 0 does nothing, any other kind starts
 * j5.d_2 once, guarded by the q5.a_2 crash check.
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
                // The q5.a_2 check skips j5.d_2 entirely once it is flagged, and any throwable is
                // reported to q5.a_2 instead of being thrown.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(j5.d_2.class)) {
                    try {
                        AtomicBoolean started = j5.d_2.b;
                        // The separate get and set are not atomic, so two threads could both start
                        // it; compareAndSet would prevent that.
                        if (!started.get()) {
                            started.set(true);
                            j5.d_2.a.b();
                        }
                    } catch (Throwable t) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(j5.d_2.class, t);
                    }
                }
                break;
            }
        }
    }
}
