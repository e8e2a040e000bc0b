package app.datastore.flows

import java.io.IOException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

object AccountPhotoUrlErrorHandler {
    // Java cannot name the catch operator; this applies it to the upstream with this handler.
    fun catchOn(upstream: Flow<Preferences>): Flow<Preferences> = upstream.catch { invoke(this, it) }

    suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        // Only read failures recover; other throwables, including cancellation, propagate.
        if (cause is IOException) {
            // A failed read falls back to empty, frozen preferences
            collector.emit(emptyPreferences())
        } else {
            // Rethrowing ends collection for the caller.
            throw cause
        }
    }
}
