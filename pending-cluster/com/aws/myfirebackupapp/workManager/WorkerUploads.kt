package com.aws.myfirebackupapp.workManager

import app.backup.coroutines.UploadResultConsumer
import app.model.BackupItem
import app.upload.ServiceEventConsumer
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.datastore.generated.model.BackupAppTable
import com.amplifyframework.storage.result.StorageTransferProgress
import com.amplifyframework.storage.result.StorageUploadFileResult
import com.amplifyframework.storage.s3.operation.h_2
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R
import com.google.android.gms.internal.ads.ej0
import kotlin.jvm.internal.Ref
import java.util.WeakHashMap

// The upload steps AnotherAutoBackUpWorker calls by name.

/** Reads the user's BackupAppTable row; h_2 (kind 1) adds the new bytes to it and then uploads the list. */
fun runUploads(worker: AnotherAutoBackUpWorker, userName: String, list: List<BackupItem>) {
    Amplify.API.query(ModelQuery.get(BackupAppTable::class.java, userName), h_2(1, worker, userName, list) as Consumer<GraphQLResponse<BackupAppTable>>,
        ServiceEventConsumer(2, worker) as Consumer<ApiException>)
}

// Last percentage shown on each worker's notification, shared by the progress calls of one run.
private val lastProgress = WeakHashMap<AnotherAutoBackUpWorker, Ref.IntRef>()

/**
 * Progress of the current file: refreshes the worker's notification (file n of m, percent, bytes)
 * once the percentage has moved by the worker's step, as UploadProgressConsumer does.
 */
fun uploadSuccessCallback(worker: AnotherAutoBackUpWorker, list: List<BackupItem>, progress: StorageTransferProgress) {
    val last = synchronized(lastProgress) { lastProgress.getOrPut(worker) { Ref.IntRef() } }
    val currentProgress = (progress.fractionCompleted * 100).toInt()
    if (currentProgress - last.element >= worker.maxRetries) {
        worker.customNotification.setTextViewText(R.id.totalFileText, "uploading " + (worker.currentFileIndex + 1) + "/" + list.size)
        worker.customNotification.setProgressBar(R.id.currentProgress, 100, currentProgress, false)
        val size = list[worker.currentFileIndex].size.toFloat()
        worker.customNotification.setTextViewText(R.id.currentSizeProgressText, ej0.f(progress.currentBytes.toFloat()) + "/" + ej0.f(size))
        worker.notificationManager.notify(worker.notificationId, worker.notificationBuilder!!.build())
        last.element = currentProgress
    }
}

/** The current file is stored: marks it and goes on with the next one. */
fun uploadErrorCallback(worker: AnotherAutoBackUpWorker, userName: String, list: List<BackupItem>, result: StorageUploadFileResult) {
    UploadResultConsumer(worker, userName, list).accept(result)
}
