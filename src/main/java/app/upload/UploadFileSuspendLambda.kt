package app.upload

import android.util.Log
import com.aws.myfirebackupapp.background_service.QuickUploadService
import app.files.dao.insert
import app.model.BackupItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Stores the item at currentIndex, then advances the index and starts the next upload.
 */
suspend fun CoroutineScope.uploadFile(
    service: QuickUploadService,
    items: MutableList<BackupItem>
) {
    // The insert is awaited so the index only advances after the row is written.
    CoroutineScope(Dispatchers.IO).async {
        Log.d(service.tag, "uploadFile: goes in ${service.currentIndex}")
        service.repository.filesModelDao.insert(items[service.currentIndex])
    }.await()
    // Must follow the insert, since the insert reads items at the current index.
    service.currentIndex++
    Log.d(service.tag, "uploadFile: after ${service.currentIndex}")
    service.uploadNextFile(items)
}
