package work;

import androidx.work.impl.WorkDatabase;

import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Implementation of {@link ForegroundUpdater} holding the processor, the work spec DAO and the
 * task executor used for foreground updates.
 */
public final class WorkForegroundUpdater {

    static {
        // The tag is computed but not kept.
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final WorkSpecDao workSpecDao;
    public final TaskExecutor taskExecutor;

    /**
     * Holds the processor, DAO and executor that a foreground runnable reads from this object.
     */
    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor foregroundProcessor,
            TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is taken once from the database at construction and held for the life of this
        // updater.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
