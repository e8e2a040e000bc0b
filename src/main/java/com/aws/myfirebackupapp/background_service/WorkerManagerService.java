/*
 * Keeps auto backup running as a foreground service. onStartCommand creates a silent notification
 * channel on API 26 and above and posts an "Auto Backup is active" notification that opens
 * MainActivity. It then promotes the service to the foreground with id 29. When ej0.K is false, it
 * also enqueues a unique hourly AnotherAutoBackUpWorker request that needs a network connection.
 * onDestroy broadcasts "start" to RestartBroadcastReceiver while any of the five auto-backup
 * settings is on. Companion and WorkerScheduler both delegate to ServiceStopper.stop, which stops
 * the service.
 */
package com.aws.myfirebackupapp.background_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.background_service.receiver.RestartBroadcastReceiver;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import androidx.core.app.NotificationCompat;

import app.upload.WorkerManagerServiceHiltBase;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;

import androidx.work.WorkManager;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import java.util.concurrent.TimeUnit;

import kotlin.NotImplementedError;

import app.core.AccountUtils;

public final class WorkerManagerService extends WorkerManagerServiceHiltBase {

    /**
     * The same id is used to create the channel and to build the notification; on API 26 and above
     * a notification sent to an unknown channel is not shown.
     */
    public final String channelId = "WorkerServiceChannel";
    public final int notificationId = 29;
    public static final int defaultCode = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        throw new NotImplementedError();
    }



    @Override
    public final void onCreate(){
        super.onCreate();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

            // Runs on every start command, but creating a channel that already exists does not add
            // a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel serviceChannel = new NotificationChannel(channelId,
                        "Worker Service Channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                );

                serviceChannel.enableVibration(false);
                // Together with disabling vibration, this makes the channel silent. Once a channel
                // exists, the user's settings for it take precedence over later changes made in
                // code.
                serviceChannel.setSound(null, null);

                NotificationManager manager = getSystemService(NotificationManager.class);
                manager.createNotificationChannel(serviceChannel);
            }

            Intent notificationIntent = new Intent(this, MainActivity.class);
            // The extra's value carries the notification's id, 29.
            notificationIntent.putExtra("fromWhere", "notification_29");

            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must state its mutability, and both branches pass
            // FLAG_IMMUTABLE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this,
                        0, notificationIntent,PendingIntent.FLAG_IMMUTABLE);
            }
            else {
                pendingIntent = PendingIntent.getActivity(this,
                        0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setContentTitle("Auto Backup is active");
            builder.setSmallIcon(R.drawable.appicon);
            // 1 is NotificationCompat.PRIORITY_HIGH. It only matters below API 26; on newer
            // devices the channel importance applies.
            builder.setPriority(1);  ///// priority of the notification
            builder.setContentIntent(pendingIntent);
            Notification notification = builder.build();

            // Makes the service a foreground service under id 29, so the notification stays while
            // it runs.
            startForeground(notificationId, notification);


            ///// Enqueue the periodic work, which needs a network connection, unless the flag is set.
            if (!ej0.K) {
                Constraints.Builder builder1 = new Constraints.Builder();
                builder1.setRequiredNetworkType(NetworkType.CONNECTED);
                Constraints constraints = builder1.build();
                PeriodicWorkRequest.Builder ab = new PeriodicWorkRequest.Builder(AnotherAutoBackUpWorker.class, 1, TimeUnit.HOURS); // the interval was folded into the build; 1 is assumed
                ab.setConstraints(constraints);
                PeriodicWorkRequest request = ab.build();
                // The class name is the unique work name. KEEP leaves an existing schedule
                // untouched, so repeated start commands do not reset the hourly timer.
                WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                        AnotherAutoBackUpWorker.class.getName(), ExistingPeriodicWorkPolicy.KEEP, request);
            }
            // If the process is killed, the system recreates the service and delivers the last
            // intent again.
            return START_REDELIVER_INTENT;
        }



    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The checks short-circuit at the first enabled type, and the broadcast is sent only when
        // at least one of the five is on.
        if(AccountUtils.getAutoImagesEnabled(this) || AccountUtils.getAutoVideosEnabled(this)
                || AccountUtils.getAutoAudiosEnabled(this)
                || AccountUtils.getAutoDocumentsEnabled(this) || AccountUtils.getAutoAppsEnabled(this)) {
            // An explicit intent aimed at RestartBroadcastReceiver, with the action set to
            // "start".
            Intent intent = new Intent(this, RestartBroadcastReceiver.class);
            intent.setAction("start");
            sendBroadcast(intent);
        }


    }

    public static final class ServiceStopper{
        public static void stop(Context context) {
            // Stopping leads to onDestroy, which broadcasts a restart while any auto-backup
            // setting is still on. Callers therefore turn those settings off first.
            context.stopService(new Intent(context, WorkerManagerService.class));
        }
    }

    // The auto-backup switches' listeners stop the service under these names, once no auto backup
    // is enabled any more.
    public static final class Companion {
        public static void cancelWork(Context context) {
            ServiceStopper.stop(context);
        }
    }

    public static final class WorkerScheduler {
        /**
         * Does the same as Companion.cancelWork and makes no WorkManager call itself.
         */
        public static void cancelWork(Context context) {
            ServiceStopper.stop(context);
        }
    }

}
