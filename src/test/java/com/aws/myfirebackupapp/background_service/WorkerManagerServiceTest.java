package com.aws.myfirebackupapp.background_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** The automatic backup's foreground service and the receiver that brings it back. */
@RunWith(RobolectricTestRunner.class)
public class WorkerManagerServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void showsItsNotificationSchedulesTheWorkAndIsRestartedWhileAKindIsOn() throws Exception {
        // WorkManager starts as the manifest's androidx.startup provider starts it.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.drivebackup.cloudstorage.cloudbackup.storagespace.androidx-startup");
        ServiceController<WorkerManagerService> controller = Robolectric.buildService(WorkerManagerService.class,
                new Intent(app, WorkerManagerService.class)).create().startCommand(0, 1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("Auto Backup is active", notification.extras.getString(Notification.EXTRA_TITLE));

        // The periodic backup work is with WorkManager (started by the manifest's startup provider).
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(AnotherAutoBackUpWorker.class.getName()).get();
        assertEquals(1, work.size());

        // Destroyed while images are on: the receiver starts the service again.
        app.getSharedPreferences("MyPrefs", 0).edit().putBoolean("AUTO_IMAGES", true).apply();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restarted = shadowOf(app).getNextStartedService();
        assertEquals(WorkerManagerService.class.getName(), restarted.getComponent().getClassName());
    }
}
