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

import d0.p;

import app.upload.WorkerManagerServiceHiltBase;

import i2.c_2;
import i2.m_2;
import i2.q_2;
import i2.u_2;

import j2.k_2;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import ob.f_2;

import app.core.AccountUtils;

/**
 * Foreground service that keeps auto backup alive and schedules periodic work that needs a
 * network.
 */
public final class WorkerManagerService extends WorkerManagerServiceHiltBase {

    public final String channelId = "WorkerServiceChannel";
    public final int notificationId = 29;
    public static final int defaultCode = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; any bind attempt throws.
        throw new f_2();
    }



    @Override
    public final void onCreate(){
        super.onCreate();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

            // Notification channels exist only from API 26; the channel has to exist before
            // startForeground uses channelId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel serviceChannel = new NotificationChannel(channelId,
                        "Worker Service Channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                );

                // Vibration and sound are turned off so the persistent notification stays silent.
                serviceChannel.enableVibration(false);
                serviceChannel.setSound(null, null);

                NotificationManager manager = getSystemService(NotificationManager.class);
                manager.createNotificationChannel(serviceChannel);
            }

            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.putExtra("fromWhere", "notification_29");

            PendingIntent pendingIntent;
            // Both branches pass FLAG_IMMUTABLE; from API 31 a PendingIntent must state its
            // mutability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this,
                        0, notificationIntent,PendingIntent.FLAG_IMMUTABLE);
            }
            else {
                pendingIntent = PendingIntent.getActivity(this,
                        0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            }

            p builder = new p(this, channelId);
            builder.c("Auto Backup is active");
            builder.q.icon = R.drawable.appicon;
            builder.h = 1;  ///// priority of the notification
            builder.g = pendingIntent;
            Notification notification = builder.a();

            // Must be called soon after a foreground start, otherwise the system stops the
            // service.
            startForeground(notificationId, notification);


            ///// Enqueue the periodic work, which needs a network connection, unless the flag is set.
            if (!ej0.K) {
                c_2.a_2 builder1 = new c_2.a_2();
                builder1.a = m_2.CONNECTED;
                c_2 constraints = new c_2(builder1);
                u_2.a_2 ab = new q_2.a_2(TimeUnit.HOURS);
                ab.b.j = constraints;
                u_2 localbuilder = ab.a();
                q_2 h = (q_2) localbuilder;
                k_2.c(this).a(Collections.singletonList(h));
            }
            // If the process is killed, the service is restarted with the last intent delivered
            // again.
            return START_REDELIVER_INTENT;
        }



    @Override
    public final void onDestroy() {
        super.onDestroy();

        // When any auto-backup type is still enabled, a "start" broadcast asks the receiver to
        // bring the service back.
        if(AccountUtils.showIsAutoBackupImagesAllowed(this) || AccountUtils.showIsAutoBackupVideosAllowed(this)
                || AccountUtils.showIsAutoBackupAudiosAllowed(this)
                || AccountUtils.showIsAutoBackupDocumentsAllowed(this) || AccountUtils.showIsAutoBackupAppsAllowed(this)) {
            Intent intent = new Intent(this, RestartBroadcastReceiver.class);
            intent.setAction("start");
            sendBroadcast(intent);
        }


    }

    public static final class ServiceStopper{
        public static void stop(Context context) {
            context.stopService(new Intent(context, WorkerManagerService.class));
        }
    }

}
