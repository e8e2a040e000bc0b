package app.upload

import android.util.Log
import app.files.dao.insert
import com.aws.myfirebackupapp.background_service.UploadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.uploadService(service: UploadService) {

    // Marked before the insert, so the stored row records the file as uploaded.
    service.pendingFiles[service.currentIndex].isUploaded = true

    CoroutineScope(Dispatchers.IO).async {
        Log.d(service.logTag, "uploadFile: goes in ${service.currentIndex}")
        service.repository.filesModelDao.insert(service.pendingFiles[service.currentIndex])
    }.await()

    // After the awaited insert completes, the index advances to the next file.
    service.currentIndex++

    Log.d(service.logTag, "uploadFile: after ${service.currentIndex}")
    service.uploadNextFile()
}
