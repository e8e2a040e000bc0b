package work;

import androidx.work.impl.WorkDatabase;

import workapi.Logger;
import workapi.ProgressUpdater;
import worktasks.WorkTaskExecutor;

/**
 * Implementation of {@link ProgressUpdater} holding the {@link WorkDatabase} and a task executor.
 */
public final class WorkProgressUpdater implements ProgressUpdater {

    /**
     * Shared log tag for progress updates.
     */
    public static final String TAG =
            Logger.tagWithPrefix("WorkProgressUpdater");

    public final WorkTaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    /**
     * Keeps the database and executor for later progress writes; nothing runs at construction.
     */
    public WorkProgressUpdater(
            WorkDatabase workDatabase,
            WorkTaskExecutor taskExecutor) {

        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
