/*
 * Wraps the Amplify GraphQL get query for the signed-in user's BackupAppTable record, keyed by the
 * user's email, in a suspend function so a coroutine can await it. A successful response goes to
 * BackupItemConsumer together with the continuation. Any ApiException is passed to
 * QueryErrorLogger.
 */
package com.aws.myfirebackupapp.activities

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Consumer
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.BackupAppTable
import app.ui.handlers.QueryErrorLogger
import app.ui.handlers.BackupItemConsumer
import app.core.AccountUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BackupAppQueryCoroutine(private val activity: PackageActivity) {
    suspend fun run() = suspendCoroutine<BackupAppTable?> { continuation ->
        Amplify.API.query(
            ModelQuery.get(
                BackupAppTable::class.java,
                AccountUtils.getUserEmail(activity)
            ),
            BackupItemConsumer<BackupAppTable>(continuation) as Consumer<GraphQLResponse<BackupAppTable>>,
            Consumer<ApiException> { error ->
                (QueryErrorLogger.instance as Consumer<ApiException>).accept(error)
                // Resuming with null makes run() return null after a failed request; without it
                // the suspended caller would never continue.
                continuation.resume(null)
            }
        )
    }
}
