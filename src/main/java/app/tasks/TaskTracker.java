package app.tasks;

/** Tracks deferred work run through DispatchTask (kind 0). */
public final class TaskTracker {
    private TaskTracker() {
    }

    /** A unit of tracked work; DispatchTask marks it finished once its runnable has run. */
    public interface TrackedRunnable {
        void finish();
    }
}
