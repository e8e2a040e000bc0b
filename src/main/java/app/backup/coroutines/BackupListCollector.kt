package app.backup.coroutines

import android.util.Log
import app.core.AccountUtils
import app.datastore.flows.GetStorageAppsListBlock
import app.datastore.flows.GetStorageAudioListBlock
import app.datastore.flows.GetStorageDocumentsListBlock
import app.datastore.flows.GetStorageImagesListBlock
import app.datastore.flows.GetStorageVideoListBlock
import app.model.BackupItem
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Implements a suspending function type that takes a scope, so an instance can be called or passed
 * like a suspending lambda; folderId must be non-null by the time it runs.
 */
class BackupListCollector(val worker: AnotherAutoBackUpWorker,val folderId:String?, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the collect extension so the body runs with the given scope as its receiver.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.collect()

    suspend fun CoroutineScope.collect(){

        /* GET ALREADY IN CLOUD LIST*/
        val cloudList = CoroutineScope(Dispatchers.IO).async {
            // The non-null assertion throws when folderId is null, before any storage list is
            // read.
            worker.repository.filesModelDao.getFiles(folderId!!)
        }.await()
        Log.d(worker.logTag, "callGetBothImageList: cloud ${cloudList.size}")


        // Accumulates new items across categories in a fixed order: images, videos, audios,
        // documents, then apps.
        val totalList = arrayListOf<BackupItem>()

        // Each category is read only when its auto-backup setting is enabled for the worker's
        // context.
        if (AccountUtils.getAutoImagesEnabled(worker.applicationContext)) {
            // Every async here is awaited at once, so the steps run one after another rather than
            // in parallel.
            val storageList = CoroutineScope(Dispatchers.IO).async {
               // The block object is cast to a suspend lambda with a scope receiver and run on the
               // IO dispatcher; its result is the storage list for this category.
               withContext(Dispatchers.IO, GetStorageImagesListBlock(worker.repository, null) as suspend CoroutineScope.() -> List<BackupItem>)
            }.await()
            Log.d(worker.logTag, "callGetBothImageList: storage ${storageList.size}")
            val differenceList = CoroutineScope(Dispatchers.IO).async {
                // An item is kept only when the cloud list holds no equal element, so matching
                // depends on how the items compare for equality. For example, 5 storage images
                // with 2 equal entries in the cloud list add 3 items.
                storageList.filter { !cloudList.contains(it) }
            }.await()
            totalList.addAll(differenceList)
            // Logs the running total, not only this category's count.
            Log.d(worker.logTag, "totalList: images ${totalList.size} ")
        }
        if (AccountUtils.getAutoVideosEnabled(worker.applicationContext)) {
            val storageList = CoroutineScope(Dispatchers.IO).async {
                withContext(Dispatchers.IO, GetStorageVideoListBlock(worker.repository, null) as suspend CoroutineScope.() -> List<BackupItem>)
            }.await()
            val differenceList = CoroutineScope(Dispatchers.IO).async {
                storageList.filter { !cloudList.contains(it) }
            }.await()
            totalList.addAll(differenceList)
            Log.d(worker.logTag, "totalList: videos ${totalList.size} ")
        }
        if (AccountUtils.getAutoAudiosEnabled(worker.applicationContext)) {
            val storageList = CoroutineScope(Dispatchers.IO).async {
                withContext(Dispatchers.IO, GetStorageAudioListBlock(worker.repository, null) as suspend CoroutineScope.() -> List<BackupItem>)
            }.await()
            val differenceList = CoroutineScope(Dispatchers.IO).async {
                storageList.filter { !cloudList.contains(it) }
            }.await()
            totalList.addAll(differenceList)
            Log.d(worker.logTag, "totalList: audios ${totalList.size} ")
        }
        if (AccountUtils.getAutoDocumentsEnabled(worker.applicationContext)) {
            val storageList = CoroutineScope(Dispatchers.IO).async {
                withContext(Dispatchers.IO, GetStorageDocumentsListBlock(worker.repository, null) as suspend CoroutineScope.() -> List<BackupItem>)
            }.await()
            val differenceList = CoroutineScope(Dispatchers.IO).async {
                storageList.filter { !cloudList.contains(it) }
            }.await()
            totalList.addAll(differenceList)
            Log.d(worker.logTag, "totalList: documents ${totalList.size} ")
        }
        if (AccountUtils.getAutoAppsEnabled(worker.applicationContext)) {
            val storageList = CoroutineScope(Dispatchers.IO).async {
                withContext(Dispatchers.IO, GetStorageAppsListBlock(worker.repository, null) as suspend CoroutineScope.() -> List<BackupItem>)
            }.await()
            val differenceList = CoroutineScope(Dispatchers.IO).async {
                storageList.filter { !cloudList.contains(it) }
            }.await()
            totalList.addAll(differenceList)
            Log.d(worker.logTag, "totalList: apps ${totalList.size} ")
        }

        Log.d(worker.logTag, "callGetBothImageList: differenceList ${totalList.size}")

        // With no new items in any enabled category, no upload is started.
        if (totalList.isNotEmpty()) {
            Log.d(worker.logTag, "callGetBothImageList: uploading starting ")
            // Hands the combined list of items missing from the cloud to the worker, with the same
            // folder id used for the lookup.
            worker.startUpload(
                folderId!!,
                totalList
            )
        }
    }

}
