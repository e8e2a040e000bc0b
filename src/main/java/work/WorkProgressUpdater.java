/*
 * Keeps the WorkDatabase and TaskExecutor given at construction in public final fields and
 * declares no methods; TAG is built through Logger.tagWithPrefix when the class initialises.
 */
package work;

import androidx.work.impl.WorkDatabase;

import androidx.work.Logger;
import androidx.work.ProgressUpdater;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Implementation of {@link ProgressUpdater} holding the {@link WorkDatabase} and a task executor.
 */
public final class WorkProgressUpdater {

    public static final String TAG =
            Logger.tagWithPrefix("WorkProgressUpdater");

    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    public WorkProgressUpdater(
            WorkDatabase workDatabase,
            TaskExecutor taskExecutor) {

        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
