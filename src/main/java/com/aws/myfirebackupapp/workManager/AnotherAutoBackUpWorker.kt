/*
 * Runs the automatic backup as a WorkManager job and uploads files to Amplify Storage (S3). doWork
 * configures Amplify when the static flag is unset, then checks five per-category auto-backup
 * settings. If any one is on, it builds the loaders and a Repository around a single
 * SelectionState, runs doWorkCoroutine on Dispatchers.IO and waits for it to end. If none is on,
 * it only logs. startUpload shows an ongoing custom notification and launches runUploads, while
 * uploadFile sends the item at currentFileIndex and passes each outcome to the success, error and
 * progress handlers. The notification fields, currentFileIndex and totalSize are state those
 * helpers share with this class, and doWork reports success on every path.
 */
package com.aws.myfirebackupapp.workManager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cloudsync.DownloadTask
import com.amplifyframework.AmplifyException
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.aws.myfirebackupapp.background_service.UploadService
import com.aws.myfirebackupapp.room_db.FilesModelDatabase
import com.aws.myfirebackupapp.utils.App
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R
import com.google.android.gms.internal.ads.ej0
import com.karumi.dexter.R as DexterR
import app.core.AccountUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.model.BackupItem
import app.datastore.flows.Repository
import app.backup.coroutines.doWorkCoroutine
import app.scan.AudioLoader
import app.scan.ContactsLoader
import app.scan.DocumentsLoader
import app.scan.ImagesLoader
import app.scan.InstalledAppsLoader
import app.scan.SelectionState
import app.scan.VideosLoader
import app.upload.ProgressConsumer

class AnotherAutoBackUpWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    @JvmField val maxRetries = 5
    /**
     * Assigned only in the enabled branch of doWork; reading it when that branch has not run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var repository: Repository
    private lateinit var fetchDataFromCloud: DownloadTask
    private lateinit var fetchImagesFromStorage: ImagesLoader
    private lateinit var fetchVideosFromStorage: VideosLoader
    private lateinit var fetchAudiosFromStorage: AudioLoader
    private lateinit var fetchDocumentsFromStorage: DocumentsLoader
    private lateinit var fetchAppsFromStorage: InstalledAppsLoader
    private lateinit var fetchContactsFromStorage: ContactsLoader
    private lateinit var selectedData: SelectionState

    /**
     * The same id is used to create the channel and to build the notification; on Android O and
     * later a notification whose channel id matches no existing channel is not shown.
     */
    private val channelId = "AutoBackUpWorker"
    /**
     * Every notify call with this id replaces the one progress notification instead of adding
     * another.
     */
    @JvmField val notificationId = 101
    @JvmField val logTag = "AutoTag"
    @JvmField var notificationBuilder: NotificationCompat.Builder? = null
    lateinit var notificationManager: NotificationManager
    lateinit var customNotification: RemoteViews
    /**
     * Position in the backup list that uploadFile uploads next; the notification shows it
     * one-based, so 0 with five items reads "uploading 1/5".
     */
    @JvmField var currentFileIndex = 0
    private var totalSize = 0L

    override suspend fun doWork(): Result {
        // Initialize Amplify

        if (!ej0.L) {
            try {
                // The flag is set before plugins are added, so if configure throws, the flag stays
                // set and later runs skip this block without retrying.
                ej0.L = true
                Amplify.addPlugin(AWSCognitoAuthPlugin())
                Amplify.addPlugin(AWSS3StoragePlugin())
                Amplify.addPlugin(AWSApiPlugin())
                Amplify.configure(appContext)
                Log.d(logTag, "Initialized Amplify")

            } catch (error: AmplifyException) {
                Log.e(logTag, "Could not initialize Amplify", error)
            }
        }


        // Any one of these five settings is enough to run the backup path.
        if (AccountUtils.getAutoImagesEnabled(appContext) || AccountUtils.getAutoVideosEnabled(appContext) || AccountUtils.getAutoAudiosEnabled(appContext) || AccountUtils.getAutoDocumentsEnabled(
                appContext
            ) || AccountUtils.getAutoAppsEnabled(appContext)
        ) {
            // The cast throws ClassCastException unless the worker's context is the App
            // application object.
            val app = appContext as App
            val liveData = MutableLiveData<Any>()
            val files = ArrayList<Any>()
            fetchDataFromCloud = DownloadTask(appContext)
            // All six loaders and the repository get this one SelectionState, so whatever they
            // select ends up in the same place.
            selectedData = SelectionState(appContext)
            fetchImagesFromStorage = ImagesLoader(
                appContext,
                selectedData
            )
            fetchVideosFromStorage = VideosLoader(
                appContext,
                selectedData
            )
            fetchAudiosFromStorage = AudioLoader(
                appContext,
                selectedData
            )
            fetchDocumentsFromStorage = DocumentsLoader(
                appContext,
                selectedData
            )
            fetchAppsFromStorage =
                InstalledAppsLoader(appContext, selectedData)
            fetchContactsFromStorage = ContactsLoader(
                appContext,
                selectedData
            )
            val filesModelDao = FilesModelDatabase.getDatabase(appContext).filesModelDao()
            // The repository has to be built before doWorkCoroutine starts, since that extension
            // runs against this worker.
            repository = Repository(
                appContext,
                fetchDataFromCloud,
                fetchImagesFromStorage,
                fetchVideosFromStorage,
                fetchAudiosFromStorage,
                fetchDocumentsFromStorage,
                fetchAppsFromStorage,
                fetchContactsFromStorage,
                selectedData,
                filesModelDao
            )
            Log.d(logTag, "doWork: auto backup called ")
            val currentUser =
                AccountUtils.getAutoImagesEnabled(
                    appContext
                )
            Log.d(
                logTag,
                "doWork: sharedPrefs value= ${currentUser} "
            )
            // Launched in a separate scope and joined, so doWork waits for the backup to finish
            // before returning.
            CoroutineScope(Dispatchers.IO).launch {
                // join waits for this launch, so doWork returns only after doWorkCoroutine has
                // finished.
                async { this@AnotherAutoBackUpWorker.doWorkCoroutine() }.await()

            }.join()
        } else {
            val currentUser =
                AccountUtils.getAutoImagesEnabled(
                    appContext
                )
            Log.d(
                logTag,
                "doWork: sharedPrefs value= ${currentUser} "
            )
        }

        return Result.success()
    }

    fun startUpload(userName: String, backupArrayList: ArrayList<BackupItem>) {
        Log.d(logTag, "startUpload: method started")

        val selectedCount = backupArrayList.count { it.selected }

        // Each item's size is parsed from its string: sizes "100" and "250" give 350; a size that
        // is not numeric throws NumberFormatException.
        totalSize = backupArrayList.sumOf { it.size.toLong() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(
                channelId,
                "AutoBack Service Channel",
                importance
            )
            // Sound and vibration settings take effect only when the channel is first created;
            // later calls with the same id do not change them.
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            appContext.getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(notificationChannel)
        }
        Log.d("interfaceUP", "initial= 0")
        customNotification =
            RemoteViews(appContext.packageName, R.layout.custome_notification)
        customNotification.setTextViewText(
            R.id.fileNameText,
            "Backing up ${backupArrayList.size}${if (backupArrayList.size > 1) " files" else " file"}"
        )
        customNotification.setTextViewText(
            R.id.totalFileText,
            "uploading ${currentFileIndex + 1}/${backupArrayList.size}"
        )

        // setOnlyAlertOnce stops later updates under the same id from alerting the user again.
        notificationBuilder =
            NotificationCompat.Builder(appContext, channelId).setSmallIcon(R.drawable.appicon)
                .setColor(ContextCompat.getColor(applicationContext, R.color.blue))
                .setContentTitle(appContext.getString(DexterR.string.app_name))
                .setCustomContentView(customNotification)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setOngoing(true)
                .setAutoCancel(true)
                .setVibrate(
                    longArrayOf(0L)
                )
                .setOnlyAlertOnce(true)

        notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(this.notificationId, notificationBuilder!!.build())

      // The launch is not joined, so startUpload returns while runUploads is still working in the
      // background.
      CoroutineScope(Dispatchers.IO).launch {
            async{
                runUploads(
                    this@AnotherAutoBackUpWorker,
                    userName, backupArrayList
                )

            }.await()

        }

    }

    /**
     * Uploads only the item at currentFileIndex, which must be below the list size or the indexing
     * throws; moving on to the next file is left to whatever advances that index.
     */
    fun uploadFile(userName: String, backupArrayList: List<BackupItem>) {
        ej0.K = true
        Log.i(logTag, "uploadFile: called ")

        val type = backupArrayList[currentFileIndex].category
        val fileName = UploadService.remoteName(backupArrayList, currentFileIndex)
        val path = backupArrayList[currentFileIndex].path
        // The storage key is user/category/remote name, for example u1/Images/photo.jpg.
        Log.i(logTag, "keyCreated:  $userName/$type/$fileName")


        val options =
            StorageUploadFileOptions
                .defaultInstance()
        var uploadSucceeded = false

        // Returns at once; the result arrives later through the success, error and progress
        // handlers.
        Amplify.Storage.uploadFile(
            "$userName/$type/$fileName",
            File(path),
            options,
            {
                uploadSucceeded = true
                // Success passes the list and the upload result to uploadSuccessCallback.
                uploadSuccessCallback(
                    this@AnotherAutoBackUpWorker,
                    backupArrayList, it
                )
            },
            {
                // Unlike the success path, the error handler also gets userName along with the
                // list and the exception.
                uploadErrorCallback(
                    this@AnotherAutoBackUpWorker,
                    userName, backupArrayList, it
                )
            },
            ProgressConsumer(2, this@AnotherAutoBackUpWorker) as Consumer<StorageException>

        )
    }


}
