/*
 * Posts a notification under the stored id through the NotificationManager of the service's
 * application context. Wrapping the call in a Runnable lets it be handed to an executor or
 * handler.
 */
package app.work.foreground;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Runnable to call {@link android.app.NotificationManager#notify(int, Notification)} on the service.
 *
 */

public final class NotifyRunnable implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    /**
     * Constructor Method for NotifyRunnable
     */
    public NotifyRunnable(
            SystemForegroundService service,
            int notificationId,
            Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        // Posting again with the same id replaces the shown notification instead of adding a
        // second one.
        service.getApplicationContext().getSystemService(NotificationManager.class).notify(notificationId, notification);
    }
}
