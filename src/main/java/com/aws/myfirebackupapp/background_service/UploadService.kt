/*
 * Runs backup uploads in an Android foreground service. It takes the items the repository has
 * selected and sends them to Amplify Storage one file per call. onStartCommand loads the list into
 * pendingFiles and sets up a silent notification channel and a custom notification. It enters the
 * foreground and asks the Amplify API for the BackupAppTable record of the signed-in Firebase
 * user. onStartCommand never calls uploadNextFile itself. uploadNextFile uploads the item at
 * currentIndex, handing the service itself to the progress, result and failure consumers. Once
 * currentIndex reaches the list size, it resets the service's state, reports completion to the
 * repository and stops the service.
 */
package com.aws.myfirebackupapp.background_service

import android.annotation.SuppressLint
import android.app.Notification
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
import app.upload.BackupTableConsumer
import app.upload.FailureConsumer
import app.upload.ProgressConsumer
import app.upload.ServiceEventConsumer
import app.upload.UploadFileResultConsumer2
import app.upload.UploadServiceHiltBase
import app.model.BackupItem
import app.datastore.flows.Repository
import app.core.AccountUtils
import java.io.File
import javax.inject.Inject

class UploadService() : UploadServiceHiltBase() {

    private val channelId = "UploadServiceChannel"
    @JvmField val notificationId = 16
    @JvmField val logTag = "uploadTag"
    @JvmField val tag = logTag
    lateinit var notificationBuilder: NotificationCompat.Builder
    lateinit var notificationManager: NotificationManager
    /**
     * Index into pendingFiles of the item uploadNextFile sends next; the upload branch reads it
     * but does not advance it.
     */
    @JvmField var currentIndex:Int = DEFAULT_CODE
    @JvmField var uploadCount:Int = DEFAULT_CODE
    /**
     * Set from the list size when onStartCommand finds items, and shown as the denominator of the
     * notification's "uploading n/total" text.
     */
    @JvmField var totalFiles:Long = DEFAULT_CODE.toLong()
    lateinit var customNotification:RemoteViews

    @Inject
    lateinit var repository: Repository

    @JvmField var pendingFiles: ArrayList<BackupItem> = ArrayList()

    /**
     * stopUploadService stops the service with an explicit intent, which works from any Context,
     * including the broadcast receiver below.
     */
    companion object UploadServiceStopper {
        const val DEFAULT_CODE = 0

        fun stopUploadService(context: Context) {
            val stopServiceIntent = Intent(context, UploadService::class.java)
            context.stopService(stopServiceIntent)
        }

        /**
         * The name the item at index is stored under: a later item that shares its kind and name
         * with earlier ones from other device folders gets " (n)" before its extension, so it
         * overwrites none of them in the cloud.
         */
        fun remoteName(files: List<BackupItem>, index: Int): String {
            val item = files[index]
            // Only earlier items count, and only those with another path, so the first holder of a
            // name keeps it. Repeats of the very same file add nothing. With three items in
            // category 1 all named photo.jpg from folders a, b and c, index 2 counts 2 twins.
            val twins = files.subList(0, index).count { it.category == item.category && it.name == item.name && it.path != item.path }
            if (twins == 0) return item.name
            // Splits at the last dot, but only when it is past position 0. "photo.jpg" becomes
            // "photo (2).jpg", while "README" and ".hidden" have the suffix appended at the end,
            // as "README (1)".
            val dot = item.name.lastIndexOf('.').takeIf { it > 0 } ?: item.name.length
            return item.name.substring(0, dot) + " ($twins)" + item.name.substring(dot)
        }
    }

    fun uploadNextFile() {
        // Upload branch: one call sends one item, and uploadCount counts the calls made.
        if (currentIndex < pendingFiles.size) {
            // Upload the current file
            uploadCount += 1
            val uploadFileOptions = StorageUploadFileOptions.defaultInstance()
            val pendingImage = pendingFiles[currentIndex]
            val folderName = pendingImage.category
            val filename = remoteName(pendingFiles, currentIndex)
            val filePath = pendingImage.path
            // The remote key is "<user prefix>/<folder>/<name>", so two items with the same folder
            // and name from different device folders get distinct names from remoteName.
            Amplify.Storage.uploadFile(
                "${AccountUtils.getUserEmail(this)}/$folderName/$filename",
                File(filePath),
                uploadFileOptions,
                ProgressConsumer(0, this) as com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageTransferProgress>,
                UploadFileResultConsumer2(this) as com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageUploadFileResult>,
                FailureConsumer(0, this) as com.amplifyframework.core.Consumer<com.amplifyframework.storage.StorageException>
            )
        } else {
            // The list is exhausted: reset the index and list so this instance starts again from
            // the first item, then publish the finished state for observers of the repository.
            currentIndex = 0
            pendingFiles.clear()
            repository.uploadProgressText.setValue(getString(R.string.uploadingStarting))
            repository.currentFileName.setValue("")
            repository.backupCompleted.setValue(true)
            // The ongoing notification is removed before the service stops, so it does not stay
            // visible.
            notificationManager.cancel(notificationId)
            stopUploadService(this)

        }
    }

    /**
     * Builds the notification, loads the selection and starts the table query. The service enters
     * the foreground even when there is nothing to upload, and only then does it cancel the
     * notification and stop.
     */
    @SuppressLint("RemoteViewLayout")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The intent is addressed to the nested StopUpServiceReceiver with the exact action string
        // its onReceive checks.
        val broadcastIntent = Intent(this, StopUpServiceReceiver::class.java)
        broadcastIntent.action = "stopUp_Service_Receiver"
        PendingIntent.getBroadcast(
            this, notificationId, broadcastIntent, PendingIntent.FLAG_IMMUTABLE
        )

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26. This one is created with vibration off and
        // no sound, so progress updates stay quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableVibration(false)
            channel.setSound(null, null)
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }
        Log.d(logTag, "initial= $DEFAULT_CODE")
        customNotification = RemoteViews(packageName, R.layout.custome_notification)
        pendingFiles = repository.selectedImageList

        if (pendingFiles.isNotEmpty()) {
            totalFiles = pendingFiles.size.toLong()
            customNotification.setTextViewText(R.id.fileNameText,"Backing up ${pendingFiles.size} files")
            // currentIndex is still 0 here, so a list of 5 files shows "uploading 1/5".
            customNotification.setTextViewText(R.id.totalFileText,"uploading ${currentIndex + 1}/$totalFiles")
            val firebaseAuth = FirebaseAuth.getInstance()
            val user = firebaseAuth.currentUser
            user?.let {
                // An anonymous account has no email, so its uid is the record key; any other
                // account is looked up by email.
                val key = if (it.isAnonymous) {
                    it.uid
                }else{
                    it.email
                }
                val options = ModelQuery.get(BackupAppTable::class.java, "$key")
                // Responses go to BackupTableConsumer and API failures go to ServiceEventConsumer.
                Amplify.API.query(options,
                    BackupTableConsumer(this, user) as com.amplifyframework.core.Consumer<com.amplifyframework.api.graphql.GraphQLResponse<com.amplifyframework.datastore.generated.model.BackupAppTable>>,
                    ServiceEventConsumer(1, this) as com.amplifyframework.core.Consumer<com.amplifyframework.api.ApiException>)
            }
        } else {
            Log.d(logTag, "onStartCommand: list is empty")
        }


        notificationBuilder = NotificationCompat.Builder(this, channelId)



        notificationBuilder.setSmallIcon(R.drawable.appicon)
        notificationBuilder.setContentTitle(getString(R.string.app_name))

        notificationBuilder.setCustomContentView(customNotification)
        notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        notificationBuilder.setOngoing(true)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setVibrate(longArrayOf(0L))
        // Ongoing keeps the notification from being swiped away. Alerting only once stops repeated
        // updates under the same notificationId from sounding or vibrating again.
        notificationBuilder.setOnlyAlertOnce(true)

        notificationManager.notify(notificationId, notificationBuilder.build())
        // The same id is used, so the foreground notification and the posted one are one entry
        // that cancel(notificationId) removes.
        startForeground(notificationId, notificationBuilder.build())
        if (pendingFiles.isEmpty()) {
            notificationManager.cancel(notificationId)
            stopSelf()
        }


        // START_STICKY lets the system recreate the service after killing it. The intent may then
        // be null, which this method does not read.
        return START_STICKY
    }

    /**
     * Returning null means clients cannot bind to the service; it is driven only by start and stop
     * intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    class StopUpServiceReceiver: BroadcastReceiver() {

        companion object {
            const val DEFAULT_CODE = 0
        }
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "stopUp_Service_Receiver") {
                // The non-null assertion throws if the receiver is invoked with a null context.
                UploadService.stopUploadService(context!!)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        stopSelf()
    }
}
