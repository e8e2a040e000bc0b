/*
 * Runs a foreground service that restores the selected entries of the repository's pending file
 * list from Amplify Storage into a folder on external storage. onStartCommand posts a progress
 * notification and records how many entries are selected. It then starts downloadNextFile on an IO
 * coroutine for the entry at currentIndex. downloadNextFile skips unselected entries by advancing
 * currentIndex and recursing. It hands each selected entry to Amplify along with consumer objects
 * that receive this service, so the counters and notification fields are state those consumers can
 * reach.
 */
package com.aws.myfirebackupapp.background_service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.datastore.flows.Repository
import app.upload.DownLoadServiceHiltBase
import app.upload.DownloadFailureConsumer
import app.upload.DownloadResultConsumer
import app.upload.ServiceEventConsumer
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DownLoadService: DownLoadServiceHiltBase() {
    /**
     * Channel id used both when the channel is created on Android O and later and when the
     * notification is built; the two must match for the notification to appear on that channel.
     */
    private val channelId = "ForegroundServiceChannel2"
    @JvmField val tag = "DownLoadService"

    companion object {
        const val defaultCode = 0
    }
    @Inject
    lateinit var repository: Repository
    @JvmField var notificationBuilder: NotificationCompat.Builder? = null
    @JvmField var notificationManager: NotificationManager? = null
    /**
     * Position in repository.pendingFiles of the entry being handled; it starts at 0 and is only
     * advanced here when an unselected entry is skipped.
     */
    @JvmField var currentIndex: Int = 0
    @JvmField var downloadedCount = 0
    @JvmField var totalCount = 0L
    lateinit var customNotification: RemoteViews


    /**
     * destinationFolder is the entry's category and remoteStoragePath its key. The !! requires
     * pendingFiles to hold a value, and currentIndex must be inside the list or the indexing
     * throws.
     */
    fun downloadNextFile(destinationFolder: String, remoteStoragePath: String) {
        val currentFile = repository.pendingFiles.value!![currentIndex]

        if (currentFile.selected) { // Check if the file is selected
            // Counts the selected entries started so far, as opposed to totalCount, which is the
            // number selected overall.
            downloadedCount++

            val storagePath = Environment.getExternalStorageDirectory().path + "/Cloud Backup/" + destinationFolder
            val localFolder = File(storagePath)
            if (!localFolder.exists()) {
                val isCreated = localFolder.mkdirs()
                if (!isCreated) {
                    Log.d(tag, "downloadFiles: created")
                }
            }

            // The local name is the third '/'-separated segment of the key, e.g.
            // 'user/photos/a.jpg' gives 'a.jpg'; a key with fewer than three segments throws, and
            // any deeper segments are dropped.
            val splitArray = remoteStoragePath.split("/")
            val fileName = splitArray[2]
            Thread.sleep(500)

            // The download is asynchronous: the call returns at once, and progress, result and
            // failure are delivered to the three consumers, each given this service.
            Amplify.Storage.downloadFile(
                remoteStoragePath,
                File("$storagePath/" + fileName),
                StorageDownloadFileOptions.defaultInstance(),
                ServiceEventConsumer(0,this) as com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageTransferProgress>,
                DownloadResultConsumer(0,this) as com.amplifyframework.core.Consumer<com.amplifyframework.storage.result.StorageDownloadFileResult>,
                DownloadFailureConsumer(this)
            )

        } else {
            // Each skipped entry adds one recursive call; once the end of the list is reached the
            // method returns without starting any download.
            currentIndex++  // Skip to the next file
            if (currentIndex >= repository.pendingFiles.value!!.size) return

            downloadNextFile(repository.pendingFiles.value!![currentIndex].category,repository.pendingFiles.value!![currentIndex].key)
        }
    }


    /**
     * The channel is created before the notification is posted on it, and the download is launched
     * off the main thread before startForeground promotes the service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                channelId,
                "Foreground Service Channel 2",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            serviceChannel.enableVibration(false)
            serviceChannel.setSound(null, null)  // Disable sound
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(serviceChannel)

        }

        // Only selected entries count toward totalCount, e.g. 5 pending entries with 3 selected
        // give 3.
        totalCount = repository.pendingFiles.value!!.count { it.selected }.toLong()
        Log.d("interfaceUP", "initial= 0")
        // Build and display the persistent notification
        customNotification =
            RemoteViews(packageName, R.layout.custome_notification)


        // The headline counts every pending entry, selected or not; a list of one entry or none
        // uses the singular wording.
        if (repository.pendingFiles.value!!.size > 1) {
            customNotification.setTextViewText(R.id.fileNameText,"Restoring ${repository.pendingFiles.value!!.size} files")
        } else {
            customNotification.setTextViewText(R.id.fileNameText,"Restoring ${repository.pendingFiles.value!!.size} file")
        }

        customNotification.setTextViewText(R.id.totalFileText,"Downloading ${currentIndex + 1}/${repository.pendingFiles.value!!.size}")



        notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.appicon)
            color = resources.getColor(R.color.teal_200)
            setContentTitle(getString(R.string.app_name))
            setCustomContentView(customNotification)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setOngoing(true)
            setAutoCancel(true)

            setVibrate(longArrayOf(0L))
            setOnlyAlertOnce(true)  // Notification will update without sound/vibration
        }



        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        notificationManager!!.notify(1, notificationBuilder!!.build())

        // Runs on an IO thread because downloadNextFile sleeps and may recurse through many
        // skipped entries.
        CoroutineScope(Dispatchers.IO).launch {
            downloadNextFile(repository.pendingFiles.value!![currentIndex].category,repository.pendingFiles.value!![currentIndex].key)
        }


        startForeground(1, notificationBuilder!!.build())

        // START_NOT_STICKY means the system does not recreate the service if it is killed, so an
        // interrupted restore is not resumed automatically.
        return START_NOT_STICKY
    }


    override fun onBind(intent: Intent): IBinder? {
        return null;
    }
}
