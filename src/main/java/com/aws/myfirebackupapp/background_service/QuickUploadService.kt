/*
 * Runs a foreground service that backs up the repository's selected file items to Amplify Storage.
 * onStartCommand shows a progress notification and asks the Amplify API for the user's
 * BackupAppTable record. That record is keyed by the Firebase uid for anonymous users and by email
 * otherwise, and the selected list is handed to StorageAvailabilityConsumer. uploadNextFile
 * uploads the item at currentIndex under the user's email and the item's category, passing this
 * service and the list to the progress and result consumers. Once currentIndex reaches the end of
 * the list, it publishes completion to the repository and stops the service.
 */
package com.aws.myfirebackupapp.background_service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.BackupAppTable
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import dagger.hilt.android.AndroidEntryPoint
import app.model.BackupItem
import app.datastore.flows.Repository
import app.upload.QuickUploadServiceHiltBase
import app.upload.StorageAvailabilityConsumer
import app.upload.StorageCheckFailureConsumer
import app.upload.StorageResultConsumer
import app.upload.UploadFileResultConsumer
import app.upload.UploadProgressConsumer
import app.core.AccountUtils
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class QuickUploadService : QuickUploadServiceHiltBase() {
    private val channelId = "QuickForegroundServiceChannel"
    @JvmField val tag = "qkUploadTag"

    @Inject
    lateinit var repository: Repository

    @JvmField var notificationBuilder: NotificationCompat.Builder? = null
    @JvmField var notificationManager: NotificationManager? = null
    /**
     * One id is shared by notify, startForeground and the final cancel, so all three act on the
     * same notification.
     */
    @JvmField val notificationId = 26
    /**
     * Index into the list being uploaded; uploadNextFile reads it but never advances it itself.
     */
    @JvmField var currentIndex: Int = 0
    @JvmField var uploadedCount = 0
    @JvmField var totalCount = 0L
    lateinit var customNotification: RemoteViews
    @JvmField val maxRetries = 5

    companion object {
        const val defaultCode = 0
        const val COMPANION_ID = 0
    }


    /**
     * The list must be non-null or the !! throws. Each call starts at most one upload, so the
     * whole list takes repeated calls with currentIndex moved between them.
     */
    fun uploadNextFile(pendingFiles: List<BackupItem>?) {
        Log.d(tag, "uploadFile: called")

        if (currentIndex < pendingFiles!!.size) {
            Log.d(tag, "uploadFile: indexNumber= $currentIndex is less than listSize= ${pendingFiles.size}")
            Log.d(tag, "uploadFile: currentFile= " + pendingFiles[currentIndex].name)

            uploadedCount++

            val options = StorageUploadFileOptions.defaultInstance()
            val realPath = pendingFiles[currentIndex].category
            // The stored name comes from UploadService.remoteName for this index rather than
            // directly from the local path.
            val fileName = UploadService.remoteName(pendingFiles, currentIndex)
            val localPath = pendingFiles[currentIndex].path
            // A fresh IntRef is created for each file, so the progress value tracked through
            // UploadProgressConsumer starts over with every upload.
            val lastProgress = Ref.IntRef()

            // The remote key has the form <email>/<category>/<name>; the upload is asynchronous
            // and its outcome goes to the consumers.
            Amplify.Storage.uploadFile(AccountUtils.getUserEmail(this) + "/" + realPath + "/" + fileName,
                File(localPath),
                options,
                UploadProgressConsumer(lastProgress, this, pendingFiles) as com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageTransferProgress>,
                UploadFileResultConsumer(this, pendingFiles) as com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadFileResult>,
                StorageResultConsumer(0, this) as com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException>)

        } else {
            // Reached when currentIndex is at or past the list size, including for an empty list:
            // the status text is reset, the file name cleared and backupSuccess set before the
            // service stops.
            repository.uploadStatusText.value = getString(R.string.uploadingStarting)
            repository.currentFileName.value= ""
            repository.backupSuccess.value = true

            stopService(Intent(this, QuickUploadService::class.java))
            // The notification is ongoing and cannot be swiped away, so it is cancelled explicitly
            // once the service is told to stop.
            notificationManager!!.cancel(notificationId)
        }
    }


    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val stopIntent = Intent(this, StopQuickServiceReceiver::class.java).apply {
            action = StopQuickServiceReceiver.action
        }
        PendingIntent.getBroadcast(this, notificationId, stopIntent, PendingIntent.FLAG_IMMUTABLE)


        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // Notification channels exist only on Android O and later; on older versions the channel
        // id passed to the builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                channelId,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            serviceChannel.enableVibration(false)
            serviceChannel.setSound(null, null)  // Disable sound
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                serviceChannel
            )

        }

        Log.d(tag, "onStartCommand: initial= 0")


        // Build and display the persistent notification
        customNotification =
            RemoteViews(packageName, R.layout.custome_notification)

        // The !! requires selectedFileItems to hold a value; an empty list skips the storage
        // check, and only the notification is posted.
        val selectedList = repository.selectedFileItems.value!!
        if (selectedList.isNotEmpty()) {
            totalCount = selectedList.size.toLong()
            customNotification.setTextViewText(R.id.fileNameText, "Backing up ${selectedList.size} files")
            // currentIndex is 0 on a fresh start, so the text reads 'uploading 1/N' where N is the
            // selected count.
            customNotification.setTextViewText(R.id.totalFileText,"uploading ${currentIndex + 1}/${selectedList.size}")

            // Check If CloudStorage Space Available
            Log.d(tag, "checkIfCloudStorageAvailable: called")

            val firebaseAuth = FirebaseAuth.getInstance()
            val user: FirebaseUser? = firebaseAuth.currentUser
            // With no signed-in Firebase user no query is made, though the notification is still
            // posted below.
            if (user != null) {
                // Anonymous accounts have no email, so their uid is used to look up the
                // BackupAppTable record.
                val key = if (user.isAnonymous) {
                    // user is signed in anonymously
                    user.getUid()
                } else {
                    // user is signed in with email
                    user.getEmail()
                }
                // The query is asynchronous; its response goes to the consumers, which receive
                // this service, the user and the selected list.
                Amplify.API.query(
                    ModelQuery.get(BackupAppTable::class.java, key.toString()),
                    StorageAvailabilityConsumer(this,user,selectedList) as com.amplifyframework.core.Consumer<com.amplifyframework.api.graphql.GraphQLResponse<com.amplifyframework.datastore.generated.model.BackupAppTable>>,
                    StorageCheckFailureConsumer(this) as com.amplifyframework.core.Consumer<com.amplifyframework.api.ApiException>
                )
            }

        } else {
            Log.d(tag, "onStartCommand: selectedList is empty")
        }

        notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.appicon)
            setContentTitle(getString(R.string.app_name))
            setCustomContentView(customNotification)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setOngoing(true)
            setAutoCancel(true)

            setVibrate(longArrayOf(0L))
            setOnlyAlertOnce(true)  // Notification will update without sound/vibration
        }


        notificationManager!!.notify(notificationId, notificationBuilder!!.build())



        // startForeground uses the same id as the notify call above, so it promotes the
        // notification already posted instead of adding a second one.
        startForeground(notificationId, notificationBuilder!!.build())

        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again with a null intent, which this method does not read.
        return START_STICKY
    }


    override fun onBind(intent: Intent): IBinder? {
        return null;
    }

    /**
     * Stops the service only for broadcasts carrying the action constant below; any other action
     * is ignored.
     */
    class StopQuickServiceReceiver : BroadcastReceiver() {
        companion object {
            const val receiverCode = 0
            const val action = "stopQUp_Service_Receiver"
        }

        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == action) {
                // The !! requires a non-null context to issue the stop request.
                context!!.stopService(Intent(context, QuickUploadService::class.java))
            }


        }

    }
}
