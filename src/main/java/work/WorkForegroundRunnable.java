/*
 * Carries out one request to run a work item in the foreground and reports the outcome through
 * workCompleter. It reads the item's state from the work spec DAO held by the
 * WorkForegroundUpdater and asks that updater's ForegroundProcessor to start the foreground. It
 * then sends the notify intent built by SystemForegroundDispatcher to the service. The completer
 * ends with null on success or on cancellation, or with the thrown exception.
 */
package work;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

/**
 * A {@link Runnable} that moves a running work item into the foreground using the given
 * {@link ForegroundInfo}, failing the completer if the work has already finished.
 */
public final class WorkForegroundRunnable implements Runnable {

    public final WorkForegroundUpdater foregroundUpdater;
    public final UUID workId;
    public final ForegroundInfo foregroundInfo;
    public final SettableFuture<Void> workCompleter;
    public final Context context;

    public WorkForegroundRunnable(WorkForegroundUpdater updater, SettableFuture<Void> workCompleter, UUID id, ForegroundInfo info, Context context) {
        this.foregroundUpdater = updater;
        this.workCompleter = workCompleter;
        this.workId = id;
        this.foregroundInfo = info;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // A cancelled completer is not worked on here; setting it to null below leaves it
            // cancelled.
            if (!workCompleter.isCancelled()) {
                String workSpecId = workId.toString();
                // Both casts expect the updater to hold these concrete types; a ClassCastException
                // is caught below and reaches the completer like any other failure.
                WorkSpecDao_Impl workSpecDao = (WorkSpecDao_Impl) foregroundUpdater.workSpecDao;
                WorkInfo.State workSpec = workSpecDao.getState(workSpecId);
                // A null state means no spec is stored for this id; both that and a finished item
                // take the exception branch.
                if (workSpec != null && !workSpec.isFinished()) {
                    ((ForegroundProcessor) foregroundUpdater
                            .foregroundProcessor)
                            .startForeground(workSpecId, foregroundInfo);
                    Intent intent =
                            androidx.work.impl.foreground.SystemForegroundDispatcher.createNotifyIntent(
                                    context,
                                    workSpecId,
                                    foregroundInfo);
                    context.startService(intent);
                } else {
                    throw new IllegalStateException(
                            "Calls to setForegroundAsync() must complete before a "
                                    + "ListenableWorker signals completion of work by returning an "
                                    + "instance of Result.");
                }
            }
            workCompleter.set(null);
        } catch (Throwable throwable) {
            workCompleter.setException(throwable);
        }
    }

}
