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
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.RunnableScheduler;
import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.scheduler.DelayedWorkRunnable;
import app.scheduler.DelayedWorkTracker;
import app.work.foreground.CancelNotificationRunnable;
import app.work.foreground.ForegroundStateRunnable;
import app.work.foreground.NotifyRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import work.constraint.WorkerResultRunnable;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Constructor;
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

    @Test
    public void workerResultRunnableHandsInnerResultOnOrRetriesWhenConstraintsUnmet() throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, r -> { }, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        SettableFuture<ListenableWorker.Result> inner = SettableFuture.create();
        inner.set(ListenableWorker.Result.success());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker(app, params);
        ListenableFuture<ListenableWorker.Result> metResult = met.startWork();
        new WorkerResultRunnable(met, inner).run();
        assertEquals(ListenableWorker.Result.success(), metResult.get());

        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker(app, params);
        ListenableFuture<ListenableWorker.Result> unmetResult = unmet.startWork();
        unmet.onAllConstraintsNotMet(List.of());
        new WorkerResultRunnable(unmet, inner).run();
        assertEquals(ListenableWorker.Result.retry(), unmetResult.get());
    }

    @Test
    public void foregroundStateRunnableTracksOnlySpecsWithConstraints() throws Exception {
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);
        WorkDatabase db = WorkDatabase.create(app, Runnable::run, true);
        WorkManagerImpl workManager = new WorkManagerImpl(app, new Configuration.Builder().build(), executor, db);
        List<WorkSpec> tracked = new ArrayList<>();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(app, executor, null) {
            @Override public void replace(Iterable<WorkSpec> specs) { specs.forEach(tracked::add); }
        };
        Constructor<SystemForegroundDispatcher> make = SystemForegroundDispatcher.class.getDeclaredConstructor(
                android.content.Context.class, WorkManagerImpl.class, WorkConstraintsTracker.class);
        make.setAccessible(true);
        SystemForegroundDispatcher dispatcher = make.newInstance(app, workManager, tracker);

        WorkSpec plain = new WorkSpec("plain", "W");
        WorkSpec charging = new WorkSpec("charging", "W");
        charging.constraints = new androidx.work.Constraints.Builder().setRequiresCharging(true).build();
        db.workSpecDao().insertWorkSpec(plain);
        db.workSpecDao().insertWorkSpec(charging);
        new ForegroundStateRunnable(dispatcher, db, "missing").run();
        new ForegroundStateRunnable(dispatcher, db, "plain").run();
        assertTrue(tracked.isEmpty());
        new ForegroundStateRunnable(dispatcher, db, "charging").run();
        assertEquals(1, tracked.size());
        assertEquals("charging", tracked.get(0).id);
    }
}
