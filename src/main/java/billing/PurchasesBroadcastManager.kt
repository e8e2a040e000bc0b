package billing

import android.content.Context
import com.android.billingclient.api.PurchasesUpdatedListener

/** Holds the client's context and the receiver of the Play Store's purchase broadcasts. */
class PurchasesBroadcastManager(val context: Context, listener: PurchasesUpdatedListener) {
    val receiver: PurchasesBroadcastReceiver = PurchasesBroadcastReceiver(this, listener)
}
