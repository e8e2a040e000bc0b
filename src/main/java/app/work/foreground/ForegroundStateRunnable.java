package app.work.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import androidx.work.impl.model.WorkSpec;

import java.util.Map;
import java.util.Set;

/** Loads the work spec for an id and, when it qualifies, adds it to the dispatcher's tracked specs.
 */
public final class ForegroundStateRunnable implements Runnable {

    public final String workSpecId;
    public final SystemForegroundDispatcher foregroundProcessor;
    public final WorkDatabase workDatabase;

    /** Constructor for ForegroundStateRunnable.
     * @param workSpecId            id of the work spec
     * @param foregroundProcessor   dispatcher that tracks the work spec
     * @param workDatabase          WorkDatabase used to fetch the work spec
     */
    public ForegroundStateRunnable(
            SystemForegroundDispatcher foregroundProcessor,
            WorkDatabase workDatabase,
            String workSpecId) {
        this.foregroundProcessor = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        // A missing spec, or one without constraints, leaves the dispatcher untouched.
        WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            // All three updates happen while holding the dispatcher's lock, so code that also
            // synchronizes on it sees either none or all of them.
            synchronized (field("mLock")) {
                ((Map<String, WorkSpec>) field("mWorkSpecById")).put(workSpecId, workSpec);
                ((Set<WorkSpec>) field("mTrackedWorkSpecs")).add(workSpec);
                ((WorkConstraintsTracker) field("mConstraintsTracker")).replace((Set<WorkSpec>) field("mTrackedWorkSpecs"));
            }
        }
    }

    // The dispatcher's lock, tracked specs and constraints tracker are package-private in
    // work-runtime 2.7.1.
    private Object field(String name) {
        try {
            java.lang.reflect.Field field = SystemForegroundDispatcher.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(foregroundProcessor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
