/*
 * Purchase screen that connects a PlayBillingClient to Google Play billing, collects product
 * details, fills in prices and starts purchase or upgrade flows. onCreate styles the status bar
 * and inflates the layout, then init creates the billing client and its listeners, starts the
 * connection through setupBillingClient and wires the three plan layouts. handleProductDetails
 * appends details and posts a price update to the UI thread. startBillingFlow records the chosen
 * product, starts a background query for the user's BackupAppTable record and launches the billing
 * flow, adding update parameters when an existing purchase is being replaced.
 */
package com.aws.myfirebackupapp.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.BillingResult
import billing.BillingResults
import billing.FlowParams
import billing.PlayBillingClient
import billing.PlayServiceConnection
import com.android.billingclient.api.ProductDetails
import billing.PurchasesBroadcastReceiver
import com.amplifyframework.datastore.generated.model.BackupAppTable
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R
import app.ui.binding.ConstraintBaseBinding
import com.google.android.gms.internal.play_billing.zzb
import purchases.PurchasesUpdatedHandler
import app.ui.handlers.ActionClickListener5
import app.ui.handlers.PackageBillingListener
import app.ui.handlers.PriceUpdateTask
import app.ui.handlers.NavigationClickListener2
import app.ui.handlers.ActionClickListener4
import app.ui.handlers.FragmentObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PackageActivity() : AppCompatActivity() {
    @JvmField val tag = "PackageActivityTag"
    lateinit var purchaseListener: FragmentObserver
    lateinit var binding: ConstraintBaseBinding
    lateinit var billingClient: PlayBillingClient
    /**
     * Created empty in init, so init must run before handleProductDetails appends to it.
     */
    lateinit var productDetailsList: ArrayList<ProductDetails>
    /**
     * Set by startBillingFlow to the product being bought.
     */
    var productId: String? = null
    /**
     * Written by startBillingFlow's background query; stays null until that query finishes, and it
     * is null again when the query fails.
     */
    var backupAppTable: BackupAppTable? = null
    /**
     * Used as the old purchase token when an upgrade flow is built; the default "not_purchased" is
     * a non-empty string.
     */
    @JvmField var purchaseState: String = "not_purchased"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The older light-status-bar flag and the WindowInsetsControllerCompat setting below both
        // ask for dark status bar icons over the white status bar color.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        binding = DataBindingUtil.setContentView(this, R.layout.new_package_layout)
        init()

    }

    fun init() {
        // productDetailsList and the handler are created before the billing connection starts.
        productDetailsList = ArrayList()
        val preferenceHandler = PurchasesUpdatedHandler(this)
        purchaseListener = FragmentObserver(1, this)
        billingClient = PlayBillingClient(true, this, preferenceHandler)
        val billingListener = PackageBillingListener(this)
        setupBillingClient(billingClient, billingListener)
        binding.topLayout.setOnClickListener(NavigationClickListener2(1, this))
        binding.middleLayout.setOnClickListener(ActionClickListener4(1, this))
        binding.bottomLayout.setOnClickListener(ActionClickListener5(0, this))

    }


    fun startBillingFlow(
        productsId: String,
        productDetails: ProductDetails,
        offerToken: String,
        upgradeSkuId: String
    ) {

        productId = productsId;



        // The query runs in its own IO coroutine and is not awaited, so backupAppTable is assigned
        // some time after this method returns, and the billing flow below is launched without
        // waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            backupAppTable = withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                BackupAppQueryCoroutine(this@PackageActivity).run()
            }

        }

        // When oneTimePurchaseOfferDetails exists, its token is set first, but the offerToken
        // argument is assigned afterwards, so the argument is the value kept in every case.
        val productParamsBuilder = FlowParams.ProductParams.Builder().apply {
            this.productDetails = productDetails
            productDetails.oneTimePurchaseOfferDetails?.let {
                this.offerToken = productDetails.oneTimePurchaseOfferDetails!!.zza()
            }
            this.offerToken = offerToken
        }
        if (productParamsBuilder.productDetails == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }

        val productDetailsParamsList: List<FlowParams.ProductParams> =
            listOf(FlowParams.ProductParams(productParamsBuilder))

        // An upgradeSkuId other than "not_purchased" means an existing purchase is being replaced,
        // so update params are attached; otherwise a plain purchase flow is built.
        val billingFlowParams = if (upgradeSkuId != "not_purchased") {
            val flowParamsBuilder = FlowParams.Builder().apply {
                this.productParamsList = ArrayList(productDetailsParamsList)
            }
            val oldPurchaseToken = purchaseState
            // TextUtils.isEmpty(null) is true, so hasOldPurchase is true exactly when
            // purchaseState is non-empty, and hasExternalTransactionId is always false. With the
            // default "not_purchased", neither check below throws; an empty purchaseState makes
            // the second check throw.
            val hasOldPurchase = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null))
            val hasExternalTransactionId = !TextUtils.isEmpty(null)
            if (hasOldPurchase && hasExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            if (!hasOldPurchase && !hasExternalTransactionId) {
                throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
            }

            val updateParams = FlowParams.UpdateParams().apply {
                this.oldPurchaseToken = oldPurchaseToken
                this.replacementMode = 5
            }
            // The values are copied from the UpdateParams into the builder that the flow params
            // builder holds.
            flowParamsBuilder.updateParamsBuilder = FlowParams.UpdateParams.Builder().apply {
                this.oldPurchaseToken = updateParams.oldPurchaseToken
                this.replacementMode = updateParams.replacementMode
            }

            flowParamsBuilder.build()
        } else {
            FlowParams.Builder().apply {
                this.productParamsList = ArrayList(productDetailsParamsList)
            }.build()
        }
        billingClient.launchBillingFlow(this, billingFlowParams)


    }

    /** Keeps the plans' product details and fills in their prices on the main thread. */
    fun handleProductDetails(billingResult: BillingResult, list: List<ProductDetails>) {
        // The new details are appended rather than replacing the list, so each delivery adds to
        // it; runOnUiThread runs the task at once when already on the main thread and posts it
        // otherwise.
        productDetailsList.addAll(list)
        runOnUiThread(PriceUpdateTask(0, this))
    }

    /**
     * The client's state is checked in order: ready, connecting (state 1), closed (state 3); only
     * when none applies is a new connection started. The listener is told the result directly on
     * every path except a successful bind.
     */
    private fun setupBillingClient(client: PlayBillingClient, listener: PackageBillingListener) {

        val result: BillingResult
        if (client.isReady()) {
            zzb.zzn("BillingClient", "Service connection is valid. No need to re-initialize.")
            result = BillingResults.serviceConnected
        } else if (client.connectionState == 1) {
            zzb.zzo("BillingClient", "Client is already in the process of connecting to billing service.")
            result = BillingResults.connecting
        } else if (client.connectionState == 3) {
            zzb.zzo("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            result = BillingResults.clientClosed
        } else {
            // State 1 is set before binding, so another setup call during this attempt takes the
            // connecting branch instead of binding again.
            client.connectionState = 1
            val manager = client.broadcastManager
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver = manager.receiver as PurchasesBroadcastReceiver
            val context = manager.context as Context
            // The registered flag keeps the purchases receiver from being registered twice when
            // setup runs again on the same client.
            if (!receiver.registered) {
                context.registerReceiver(receiver.manager.receiver as PurchasesBroadcastReceiver, filter)
                receiver.registered = true
            }
            zzb.zzn("BillingClient", "Starting in-app billing setup.")
            client.serviceConnection = PlayServiceConnection(client, listener)

            // The billing service is resolved by action and package; only the first match is used.
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val queryIntentServices: List<ResolveInfo>? =
                client.context.packageManager.queryIntentServices(intent, 0);
            if (queryIntentServices != null && queryIntentServices.isNotEmpty()) {
                val serviceInfo = queryIntentServices[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val className = serviceInfo.name
                    val message: String

                    // The bind goes ahead only when the resolved service belongs to
                    // com.android.vending and names a class.
                    if ("com.android.vending" == packageName && className != null) {
                        val componentName = ComponentName(packageName, className)
                        val intent2 = Intent(intent)
                        intent2.component = componentName
                        // The client's library version is sent as an extra on the bind intent.
                        intent2.putExtra("playBillingLibraryVersion", client.libraryVersion)

                        if (client.context.bindService(
                                intent2,
                                client.serviceConnection,
                                Context.BIND_AUTO_CREATE
                            )
                        ) {
                            zzb.zzn("BillingClient", "Service was bonded successfully.")
                            // Returning here skips onBillingSetupFinished; the listener was handed
                            // to the PlayServiceConnection created above.
                            return
                        }
                        message = "Connection to Billing service is blocked."
                    } else {
                        message = "The device doesn't have valid Play Store."
                    }
                    zzb.zzo("BillingClient", message)
                }
            }

            // Every failure path ends here: no matching service, no service info, a wrong package
            // or a refused bind. Resetting the state to 0 lets a later setup call take the connect
            // branch again, and the listener gets the unavailable result.
            client.connectionState = 0
            zzb.zzn("BillingClient", "Billing service unavailable on device.")
            result = BillingResults.serviceUnavailable
        }
        listener.onBillingSetupFinished(result)
    }

    companion object {
        const val defaultFlag = 0
    }


}
