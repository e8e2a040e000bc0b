// Stand-in for billing-ktx's coroutine helpers (com.android.billingclient:billing-ktx is not served
// here; the billing library itself is): PurchaseHistoryResult and BillingClient.queryPurchaseHistory,
// which waits for the library's own queryPurchaseHistoryAsync answer.
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?
)

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
    val result = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(params) { billingResult, records ->
        result.complete(PurchaseHistoryResult(billingResult, records))
    }
    return result.await()
}
