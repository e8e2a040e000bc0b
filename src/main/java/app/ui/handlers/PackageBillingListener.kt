/*
 * Once the billing connection is set up, this starts two lookups that run independently. A
 * coroutine on the IO dispatcher reads the subscription purchase history and puts a token into the
 * activity's purchaseState. Meanwhile the product details for three subscription ids are requested
 * and handed to the activity's handleProductDetails. Nothing orders the two, so
 * handleProductDetails can run before or after purchaseState changes.
 */
package app.ui.handlers

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory
import com.aws.myfirebackupapp.activities.PackageActivity
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PackageBillingListener(private val activity: PackageActivity) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only an OK setup goes on; any other response code makes neither query, so the activity
        // gets no product details.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            val product1 = QueryProductDetailsParams.Product.newBuilder().setProductId("monthly_1").setProductType(BillingClient.ProductType.SUBS).build()
            val product2 = QueryProductDetailsParams.Product.newBuilder().setProductId("monthly_2").setProductType(BillingClient.ProductType.SUBS).build()
            val product3 = QueryProductDetailsParams.Product.newBuilder().setProductId("monthly_3").setProductType(BillingClient.ProductType.SUBS).build()
            // All three ids are asked for as subscriptions in one request, so their details come
            // back together in one list.
            val productDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(product1, product2, product3)).build()

            // The builder is kept and built inside the coroutine; "subs" is the same value as
            // BillingClient.ProductType.SUBS.
            val purchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder().setProductType("subs")

            // Restores the token of the latest purchase from the purchase history
            CoroutineScope(Dispatchers.IO).launch {
                val purchaseHistoryResult = activity.billingClient.queryPurchaseHistory(purchaseHistoryParams.build())
                Log.d(activity.tag, "purchaseHistoryResult: " + purchaseHistoryResult.billingResult.responseCode)
                // A null or empty history leaves purchaseState with whatever value it already had.
                if (!purchaseHistoryResult.purchaseHistoryRecordList.isNullOrEmpty()) {
                    activity.purchaseState = purchaseHistoryResult.purchaseHistoryRecordList!![0].purchaseToken
                    Log.e("TAG", "onBillingSetupFinished: " + activity.purchaseState)
                }
                Log.e("TAG", "onBillingSetupFinished: " + activity.purchaseState)
            }

            // This callback passes the result and the list through without checking either.
            activity.billingClient.queryProductDetailsAsync(productDetailsParams) { productDetailsResult, productDetailsList ->
                activity.handleProductDetails(productDetailsResult, productDetailsList)
            }
        }
    }

    override fun onBillingServiceDisconnected() {}
}
