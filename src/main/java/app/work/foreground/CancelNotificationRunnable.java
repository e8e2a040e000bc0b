/*
 * Removes the notification with the stored id through the NotificationManager of the service's
 * application context, wrapped as a Runnable so it can be posted to run later.
 */
package app.work.foreground;

import android.app.NotificationManager;
import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Runnable to cancel notification for the service using {@link android.app.NotificationManager}
 *
 */
public final class CancelNotificationRunnable implements Runnable {

    public final int notificationId;
    public final SystemForegroundService service;

    /**
     * Constructor Method for CancelNotificationRunnable
     */
    public CancelNotificationRunnable(
            SystemForegroundService service,
            int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        // The id must equal the one given to notify or startForeground for that notification to be
        // removed.
        service.getApplicationContext().getSystemService(NotificationManager.class).cancel(notificationId);
    }
}
