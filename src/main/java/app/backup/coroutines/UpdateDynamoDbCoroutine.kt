/*
 * Starts the next upload only when the repository reports no document load in progress; a null
 * flag throws.
 */
package app.backup.coroutines

import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker
import app.model.BackupItem

suspend fun AnotherAutoBackUpWorker.updateDynamoDbCoroutine(
    currentDir:String,
    list:MutableList<BackupItem>,
) {
    val loading  = repository.isDocumentsLoading.value!!
    if (!loading) {
        uploadFile(currentDir,list)
    }
}
