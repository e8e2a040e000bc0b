// Reaches the Play Billing library's package-private constructors (not reachable from outside its
// package): the library builds ProductDetails and PurchaseHistoryRecord from the store's JSON answers.
package com.android.billingclient.api

object StoreAnswers {
    @JvmStatic
    fun productDetails(answers: List<String>): List<ProductDetails> = answers.map { ProductDetails(it) }

    @JvmStatic
    fun history(answers: List<String>): List<PurchaseHistoryRecord> = answers.map { PurchaseHistoryRecord(it, "") }
}
