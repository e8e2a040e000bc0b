package ui

import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.core.Consumer
import com.amplifyframework.datastore.generated.model.BackupAppTable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Result callback of the account's BackupAppTable query: resumes the waiting coroutine with the
 * table the response carries (null when the account has none).
 */
class QueryResultHandler(
    private val continuation: Continuation<BackupAppTable?>
) : Consumer<GraphQLResponse<BackupAppTable>> {
    override fun accept(value: GraphQLResponse<BackupAppTable>) {
        continuation.resume(value.data)
    }
}
