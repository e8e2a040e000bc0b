package app.datastore.flows

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

object AccountPhotoUrlErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<b1.d_2>, cause: Throwable) {
        // Only read failures recover; other throwables, including cancellation, propagate.
        if (cause is IOException) {
            // A failed read falls back to empty, frozen preferences
            collector.emit(b1.a_2(true, 1))
        } else {
            // Rethrowing ends collection for the caller.
            throw cause
        }
    }
}
