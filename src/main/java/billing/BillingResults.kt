package billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

/** The billing results the client answers with (response code and debug message). */
object BillingResults {
    @JvmField val serviceConnected: BillingResult = result(BillingResponseCode.OK, "")
    @JvmField val connecting: BillingResult =
        result(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to the billing service.")
    @JvmField val clientClosed: BillingResult =
        result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client was closed.")
    @JvmField val serviceUnavailable: BillingResult =
        result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.")
    @JvmField val serviceDisconnected: BillingResult =
        result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")
    @JvmField val itemUnavailable: BillingResult =
        result(BillingResponseCode.ITEM_UNAVAILABLE, "The requested product is not available for purchase.")

    @JvmStatic
    fun result(code: Int, message: String): BillingResult =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()
}
