/*
 * Runs after each file upload. It writes the current item to the database with selected cleared,
 * then restores the flag in memory and advances currentFileIndex. It then calls uploadFile for the
 * next item or, once past the last item, clears a flag and cancels the notification, so the list
 * is walked one item per upload.
 */
package app.backup.coroutines

import android.util.Log
import com.amplifyframework.storage.result.StorageUploadFileResult
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker
import com.google.android.gms.internal.ads.ej0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.BackupItem

suspend fun AnotherAutoBackUpWorker.uploadFileCoroutine(
    selectedPhotosList: MutableList<BackupItem>,
    result: StorageUploadFileResult,
    currentDir:String,
) {
    Log.d(logTag, "uploadFile: selected list size ${selectedPhotosList.size} ${result.key}")
    Log.d(logTag, "uploadFile: before $currentFileIndex")
    // An index at or past the end, e.g. 3 with 3 items, writes nothing.
    if (currentFileIndex >= selectedPhotosList.size) return

    selectedPhotosList.get(currentFileIndex).selected = false
    val updatePhotosRequest = CoroutineScope(Dispatchers.IO).launch {
        Log.d(logTag, "uploadFile: goes in $currentFileIndex")
        repository.filesModelDao.updateFile(selectedPhotosList.get(currentFileIndex))
    }
    // The join waits for the write, so selected is restored only after the row was stored with it
    // false.
    updatePhotosRequest.join()
    selectedPhotosList.get(currentFileIndex).selected = true

    currentFileIndex++
    Log.d(logTag, "uploadFile: after $currentFileIndex")
    if (currentFileIndex < selectedPhotosList.size) {
        uploadFile(currentDir,selectedPhotosList)
    } else {
        ej0.K = false
        notificationManager!!.cancel(notificationId)
    }
}
