package app.datastore.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream value becomes one URL string, emitted in the same order as the upstream values.
 */
class AccountPhotoUrlFlow(private val upstream: Flow<b1.d_2>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccountPhotoUrlCollector(collector))
    }

    class AccountPhotoUrlCollector(private val collector: FlowCollector<String>): FlowCollector<b1.d_2> {
        override suspend fun emit(value: b1.d_2) {
            // A missing key yields "?", so collectors never receive null.
            val photoUrl = value.b(DataStoreRepository.accountPhotoKey) ?: "?"
            collector.emit(photoUrl)
        }
    }
}
