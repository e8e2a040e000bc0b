/*
 * Listener for toggles and task completions. As a toggle listener, kind 1 enables and starts
 * MonitorManager when switched on and does nothing when switched off. Any other kind sets
 * ReportManager's enabled flag to the new state. Every manager step is skipped while CrashShield
 * reports that class as crashing, and any throwable it raises goes to CrashShield instead of the
 * caller. Task completion ignores kind: success logs the result's providerId and passes the task
 * to TaskUpdateBlock, and failure logs the exception message.
 */
package app.storage.browser;

import android.util.Log;

import async.CoroutineLauncher;
import auth.internal.ParameterizedRequest;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.CloudSelectedFragment;
import crashshield.CrashShield;
import features.ToggleCallbacks;
import kotlin.jvm.internal.Intrinsics;
import monitoring.MonitorManager;
import reporting.ReportManager;
import scopes.DispatcherProvider;
import tasks.CompletedTask;
import tasks.CompletionListener;
import threading.DispatcherPool;
import toggles.ToggleState;

public final class TaskResultListener implements CompletionListener, ToggleCallbacks.Listener {
    public final int kind;

    public TaskResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onToggle(boolean isEnabled) {
        switch (kind) {
            case 1:
                if (!isEnabled) {
                    return;
                }
                MonitorManager monitorManager = MonitorManager.INSTANCE;
                if (CrashShield.isCrashing(MonitorManager.class)) {
                    return;
                }
                try {
                    // Sets the flag before start, so start runs with the manager already marked
                    // enabled.
                    MonitorManager.enabled.set(true);
                    MonitorManager.start();
                    return;
                } catch (Throwable th) {
                    CrashShield.handle(MonitorManager.class, th);
                    return;
                }
            default:
                ToggleState toggleState = ToggleState.INSTANCE;
                if (isEnabled) {
                    ReportManager reportManager = ReportManager.INSTANCE;
                    if (!CrashShield.isCrashing(ReportManager.class)) {
                        try {
                            ReportManager.enabled.set(true);
                            return;
                        } catch (Throwable th2) {
                            CrashShield.handle(ReportManager.class, th2);
                            return;
                        }
                    }
                    return;
                }
                ReportManager reportManager2 = ReportManager.INSTANCE;
                if (CrashShield.isCrashing(ReportManager.class)) {
                    return;
                }
                try {
                    // Switching off only clears the flag; nothing in this method stops work
                    // already running.
                    ReportManager.enabled.set(false);
                    return;
                } catch (Throwable th3) {
                    CrashShield.handle(ReportManager.class, th3);
                    return;
                }
        }
    }

    @Override
    public final void onTaskComplete(CompletedTask completedTask) {
        int i = CloudSelectedFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(completedTask, "task");
        if (completedTask.isSuccessful()) {
            // The result must be a ParameterizedRequest or the cast throws ClassCastException.
            Log.e("TAG", "updateUI: " + ((ParameterizedRequest) completedTask.getResult()).providerId);
            // The completed task is handed to TaskUpdateBlock through a scope created on
            // DispatcherPool.IO.
            CoroutineLauncher.launch(DispatcherProvider.createScope(DispatcherPool.IO), null, new TaskUpdateBlock(completedTask, null), 3);
            return;
        }
        Throwable exception = completedTask.getException();
        // A failed task with no exception makes this check throw NullPointerException.
        Intrinsics.checkNotNull(exception);
        Log.e("TAG", "updateUI: " + exception.getMessage());
    }
}
