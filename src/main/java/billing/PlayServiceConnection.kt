package billing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.android.billingclient.api.BillingClientStateListener
import com.android.vending.billing.PlayStoreBillingService

/**
 * The connection to the Play Store billing service: once bound, the client is connected (2) and
 * the listener hears the setup result; a lost service disconnects it (0).
 */
class PlayServiceConnection(
    private val client: PlayBillingClient,
    private val listener: BillingClientStateListener
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = binder?.queryLocalInterface(PlayStoreBillingService.DESCRIPTOR) as? PlayStoreBillingService
        if (service == null || !service.isBillingSupported(client.context.packageName)) {
            client.connectionState = 0
            listener.onBillingSetupFinished(BillingResults.serviceUnavailable)
            return
        }
        client.service = service
        client.connectionState = 2
        listener.onBillingSetupFinished(BillingResults.serviceConnected)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        client.service = null
        client.connectionState = 0
        listener.onBillingServiceDisconnected()
    }
}
