package work;

import androidx.work.impl.WorkDatabase;

import workapi.ForegroundUpdater;
import workapi.Logger;
import workforeground.TaskExecutor;
import workdao.WorkSpecDao;
import worktasks.WorkTaskExecutor;

/**
 * Implementation of {@link ForegroundUpdater} holding the processor, the work spec DAO and the
 * task executor used for foreground updates.
 */
public final class WorkForegroundUpdater implements ForegroundUpdater {

    static {
        // The tag is computed but not kept.
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final TaskExecutor foregroundProcessor;
    public final WorkSpecDao workSpecDao;
    public final WorkTaskExecutor taskExecutor;

    /**
     * Holds the processor, DAO and executor that a foreground runnable reads from this object.
     */
    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            TaskExecutor foregroundProcessor,
            WorkTaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is taken once from the database at construction and held for the life of this
        // updater.
        this.workSpecDao = workDatabase.u();
    }
}
