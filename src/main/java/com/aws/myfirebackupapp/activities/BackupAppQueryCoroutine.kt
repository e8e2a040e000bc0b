package com.aws.myfirebackupapp.activities

import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.BackupAppTable
import ui.QueryErrorHandler
import ui.QueryResultHandler
import app.core.AccountUtils.getUserEmail as getUserId
import kotlin.coroutines.suspendCoroutine

/**
 * Turns the Amplify callback query into a suspend call that resumes with the user's BackupAppTable
 * row, looked up by user id.
 */
class BackupAppQueryCoroutine(private val activity: PackageActivity) {
    suspend fun run() = suspendCoroutine<BackupAppTable?> { continuation ->
        Amplify.API.query(
            ModelQuery.get(
                BackupAppTable::class.java,
                getUserId(activity)
            ),
            QueryResultHandler(continuation),
            QueryErrorHandler
        )
    }
}
