package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ForegroundInfo;
import androidx.work.RunnableScheduler;
import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.scheduler.DelayedWorkRunnable;
import app.scheduler.DelayedWorkTracker;
import app.work.foreground.CancelNotificationRunnable;
import app.work.foreground.NotifyRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class WorkPiecesTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void foregroundRunnableStartsRunningSpecAndFailsFinishedOne() throws Exception {
        WorkDatabase db = WorkDatabase.create(app, Runnable::run, true);
        List<String> started = new ArrayList<>();
        ForegroundProcessor processor = new ForegroundProcessor() {
            @Override public void startForeground(String id, ForegroundInfo info) { started.add(id); }
            @Override public void stopForeground(String id) { }
        };
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);
        WorkForegroundUpdater updater = new WorkForegroundUpdater(db, processor, executor);
        WorkProgressUpdater progress = new WorkProgressUpdater(db, executor);
        assertSame(db, progress.workDatabase);
        assertSame(executor, updater.taskExecutor);
        ForegroundInfo info = new ForegroundInfo(7, new Notification());

        UUID running = UUID.randomUUID();
        WorkSpec spec = new WorkSpec(running.toString(), "W");
        spec.state = WorkInfo.State.RUNNING;
        db.workSpecDao().insertWorkSpec(spec);
        SettableFuture<Void> ok = SettableFuture.create();
        new WorkForegroundRunnable(updater, ok, running, info, app).run();
        assertNull(ok.get());
        assertEquals(List.of(running.toString()), started);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(SystemForegroundService.class.getName(), intent.getComponent().getClassName());

        UUID finished = UUID.randomUUID();
        WorkSpec done = new WorkSpec(finished.toString(), "W");
        done.state = WorkInfo.State.SUCCEEDED;
        db.workSpecDao().insertWorkSpec(done);
        SettableFuture<Void> failed = SettableFuture.create();
        new WorkForegroundRunnable(updater, failed, finished, info, app).run();
        try {
            failed.get();
            throw new AssertionError("expected failure");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        assertEquals(1, started.size());
        db.close();
    }

    @Test
    public void delayedWorkRunnableHandsSpecToScheduler() {
        List<WorkSpec> scheduled = new ArrayList<>();
        Scheduler scheduler = new Scheduler() {
            @Override public void schedule(WorkSpec... specs) { scheduled.addAll(List.of(specs)); }
            @Override public void cancel(String id) { }
            @Override public boolean hasLimitedSchedulingSlots() { return false; }
        };
        RunnableScheduler delays = new RunnableScheduler() {
            @Override public void scheduleWithDelay(long delay, Runnable r) { r.run(); }
            @Override public void cancel(Runnable r) { }
        };
        DelayedWorkTracker tracker = new DelayedWorkTracker(scheduler, delays);
        WorkSpec spec = new WorkSpec("id-1", "W");
        tracker.runnableScheduler.scheduleWithDelay(10, new DelayedWorkRunnable(tracker, spec));
        assertEquals(List.of(spec), scheduled);
    }

    @Test
    public void notifyAndCancelRunnablesGoThroughNotificationManager() {
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).get();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        new NotifyRunnable(service, 3, new Notification()).run();
        assertNotNull(shadowOf(manager).getNotification(3));
        new CancelNotificationRunnable(service, 3).run();
        assertNull(shadowOf(manager).getNotification(3));
    }
}
