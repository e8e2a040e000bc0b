package purchases

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.aws.myfirebackupapp.activities.PackageActivity

/**
 * The plans screen's listener for purchase updates from the Play Store (PackageActivity passes it
 * to its billing client). It logs each update with the product the screen started the flow for.
 */
class PurchasesUpdatedHandler(private val activity: PackageActivity) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.d(activity.tag, "onPurchasesUpdated: " + billingResult.responseCode + " " + activity.productId + " " + purchases)
    }
}
