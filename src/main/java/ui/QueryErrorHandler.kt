package ui

import android.util.Log
import com.amplifyframework.api.ApiException
import com.amplifyframework.core.Consumer

/** Error callback of the account's BackupAppTable query: the failure is only logged. */
object QueryErrorHandler : Consumer<ApiException> {
    override fun accept(value: ApiException) {
        Log.e("BackupAppQuery", "query failed", value)
    }
}
