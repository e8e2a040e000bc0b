/*
 * Promotes the service to the foreground while showing the given notification, choosing the
 * platform call by API level.
 */
package app.work.foreground;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Runnable to call {@link Service#startForeground(int, Notification, int)}
 *
 */
public final class StartForegroundRunnable implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    /**
     * Foreground service type passed to the platform; it is dropped below API 29, where
     * startForeground takes no type.
     */
    public final int foregroundServiceType;
    public final Notification notification;

    public StartForegroundRunnable(
            SystemForegroundService service,
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public void run() {
        // The overload that takes a service type exists only from API 29 (Q), so older devices get
        // the two-argument call and lose the type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(
                    notificationId,
                    notification,
                    foregroundServiceType);
        } else {
            service.startForeground(
                    notificationId,
                    notification);
        }
    }
}
