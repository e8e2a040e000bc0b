package app.files.dao

import app.model.BackupItem

/**
 * [FilesModelDao.insertFile] under the name its Kotlin callers use.
 */
suspend fun FilesModelDao.insert(fileModel: BackupItem) = insertFile(fileModel)
