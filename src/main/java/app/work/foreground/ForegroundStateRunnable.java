package app.work.foreground;

import androidx.work.impl.WorkDatabase;

import r2.p;

/** Loads the work spec for an id and, when it qualifies, adds it to the dispatcher's tracked specs.
 */
public final class ForegroundStateRunnable implements Runnable {

    public final String workSpecId;
    public final androidx.work.impl.foreground.a_2 foregroundProcessor;
    public final WorkDatabase workDatabase;

    /** Constructor for ForegroundStateRunnable.
     * @param workSpecId            id of the work spec
     * @param foregroundProcessor   dispatcher that tracks the work spec
     * @param workDatabase          WorkDatabase used to fetch the work spec
     */
    public ForegroundStateRunnable(
            androidx.work.impl.foreground.a_2 foregroundProcessor,
            WorkDatabase workDatabase,
            String workSpecId) {
        this.foregroundProcessor = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        // A missing spec, or one for which b() returns false, leaves the dispatcher untouched.
        p workSpec = workDatabase.u().i(workSpecId);
        if (workSpec != null && workSpec.b()) {
            // All three updates happen while holding the monitor of y, so code that also
            // synchronizes on y sees either none or all of them.
            synchronized (foregroundProcessor.y) {
                foregroundProcessor.B.put(workSpecId, workSpec);
                foregroundProcessor.C.add(workSpec);
                foregroundProcessor.D.c(foregroundProcessor.C);
            }
        }
    }
}
