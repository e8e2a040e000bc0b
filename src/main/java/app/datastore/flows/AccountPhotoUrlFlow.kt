/*
 * Turns each Preferences snapshot from the upstream into the account photo URL string, by wrapping
 * the downstream collector so each upstream value is read and passed on.
 */
package app.datastore.flows

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountPhotoUrlFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccountPhotoUrlCollector(collector))
    }

    class AccountPhotoUrlCollector(private val collector: FlowCollector<String>): FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // When the key is absent, including in empty preferences, "?" is emitted instead.
            val photoUrl = value.get(DataStoreRepository.accountPhotoKey) ?: "?"
            collector.emit(photoUrl)
        }
    }
}
