/*
 * Turns each Preferences snapshot from the upstream into the account name string, by collecting
 * the upstream through a collector that reads the key and passes the result on.
 */
package app.datastore.flows

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountNameFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccountNameCollector(collector))
    }

    class AccountNameCollector(private val collector: FlowCollector<String>): FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key, as in the empty preferences the error handler emits, yields "no
            // name".
            val name = value.get(DataStoreRepository.accountNameKey) ?: "no name"
            collector.emit(name)
        }
    }
}
