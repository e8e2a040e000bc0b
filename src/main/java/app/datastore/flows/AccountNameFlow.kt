package app.datastore.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream value maps to exactly one string, so the output emits as often as the stored
 * values change.
 */
class AccountNameFlow(private val upstream: Flow<b1.d_2>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccountNameCollector(collector))
    }

    class AccountNameCollector(private val collector: FlowCollector<String>): FlowCollector<b1.d_2> {
        override suspend fun emit(value: b1.d_2) {
            // A missing key yields "no name" rather than null.
            val name = value.b(DataStoreRepository.accountNameKey) ?: "no name"
            collector.emit(name)
        }
    }
}
