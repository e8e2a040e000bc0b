package com.aws.myfirebackupapp.workManager

import app.backup.coroutines.StartUploadCoroutine
import app.backup.coroutines.UploadProgressConsumer
import app.backup.coroutines.UploadResultConsumer
import app.model.BackupItem
import com.amplifyframework.storage.result.StorageTransferProgress
import com.amplifyframework.storage.result.StorageUploadFileResult
import kotlin.jvm.internal.Ref
import java.util.WeakHashMap

// The upload steps AnotherAutoBackUpWorker calls by name.

/**
 * The body of the worker's upload coroutine (StartUploadCoroutine): reads the user's BackupAppTable
 * row; h_2 (kind 1) adds the new bytes to it and then uploads the list.
 */
fun runUploads(worker: AnotherAutoBackUpWorker, userName: String, list: List<BackupItem>) {
    StartUploadCoroutine(worker, userName, list, null).invokeSuspend(Unit)
}

// Last percentage shown on each worker's notification, shared by the progress calls of one run.
private val lastProgress = WeakHashMap<AnotherAutoBackUpWorker, Ref.IntRef>()

/** Progress of the current file: UploadProgressConsumer refreshes the worker's notification. */
fun uploadSuccessCallback(worker: AnotherAutoBackUpWorker, list: List<BackupItem>, progress: StorageTransferProgress) {
    val last = synchronized(lastProgress) { lastProgress.getOrPut(worker) { Ref.IntRef() } }
    UploadProgressConsumer(last, worker, list).accept(progress)
}

/** The current file is stored: marks it and goes on with the next one. */
fun uploadErrorCallback(worker: AnotherAutoBackUpWorker, userName: String, list: List<BackupItem>, result: StorageUploadFileResult) {
    UploadResultConsumer(worker, userName, list).accept(result)
}
