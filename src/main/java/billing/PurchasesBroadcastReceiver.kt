package billing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.android.vending.billing.PlayStoreBillingService

/**
 * Receives the Play Store's PURCHASES_UPDATED broadcast and hands its result and purchases to the
 * app's purchases listener.
 */
class PurchasesBroadcastReceiver(
    val manager: PurchasesBroadcastManager,
    private val listener: com.android.billingclient.api.PurchasesUpdatedListener
) : BroadcastReceiver() {
    var registered = false

    override fun onReceive(context: Context, intent: Intent) {
        val code = intent.getIntExtra(PlayStoreBillingService.RESPONSE_CODE, BillingResponseCode.ERROR)
        val data = intent.getStringArrayListExtra(PlayStoreBillingService.PURCHASE_DATA_LIST)
        val signatures = intent.getStringArrayListExtra(PlayStoreBillingService.SIGNATURE_LIST)
        val purchases = data?.mapIndexed { i, json -> Purchase(json, signatures?.getOrNull(i) ?: "") }
        listener.onPurchasesUpdated(BillingResults.result(code, intent.getStringExtra(PlayStoreBillingService.DEBUG_MESSAGE) ?: ""), purchases)
    }
}
