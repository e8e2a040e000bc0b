package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.StoreAnswers;
import com.android.vending.billing.PlayStoreBillingService;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's billing client over the Play Billing library: the plans screen connects it itself
 * (fields connectionState, broadcastManager, serviceConnection, context, libraryVersion) and then
 * asks the bound Play Store billing service for products, past purchases and the purchase flow.
 * connectionState: 0 disconnected, 1 connecting, 2 connected, 3 closed.
 */
public class PlayBillingClient extends BillingClient {
    public volatile int connectionState;
    public final boolean enablePendingPurchases;
    public final Context context;
    public final String libraryVersion = "5.1.0";
    public final PurchasesBroadcastManager broadcastManager;
    public PlayServiceConnection serviceConnection;
    /** The bound Play Store billing service, set when the service connection is made. */
    public volatile PlayStoreBillingService service;

    public PlayBillingClient(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.enablePendingPurchases = enablePendingPurchases;
        this.context = context.getApplicationContext();
        this.broadcastManager = new PurchasesBroadcastManager(this.context, listener);
    }

    @Override
    public boolean isReady() {
        return connectionState == 2 && service != null;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return BillingResults.serviceDisconnected;
        }
        List<String> productIds = new ArrayList<>();
        List<String> offerTokens = new ArrayList<>();
        for (Object each : params.zzf()) {
            BillingFlowParams.ProductDetailsParams product = (BillingFlowParams.ProductDetailsParams) each;
            productIds.add(product.zza().getProductId());
            offerTokens.add(product.zzb());
        }
        Intent flow = service.getBuyIntent(context.getPackageName(), productIds, offerTokens);
        if (flow == null) {
            return BillingResults.itemUnavailable;
        }
        flow.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(flow);
        return BillingResults.serviceConnected;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onProductDetailsResponse(BillingResults.serviceDisconnected, new ArrayList<>());
            return;
        }
        List<String> ids = new ArrayList<>();
        String type = BillingClient.ProductType.SUBS;
        for (Object each : params.zza()) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) each;
            ids.add(product.zza());
            type = product.zzb();
        }
        List<String> answers = service.getProductDetails(context.getPackageName(), type, ids);
        listener.onProductDetailsResponse(BillingResults.serviceConnected, StoreAnswers.productDetails(answers));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        if (!isReady()) {
            listener.onPurchaseHistoryResponse(BillingResults.serviceDisconnected, null);
            return;
        }
        listener.onPurchaseHistoryResponse(BillingResults.serviceConnected,
                StoreAnswers.history(service.getPurchaseHistory(context.getPackageName(), params.zza())));
    }

    // The members below are not used by the app.

    @Override
    public BillingResult isFeatureSupported(String feature) {
        throw new UnsupportedOperationException("isFeatureSupported is not used by the app");
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        throw new UnsupportedOperationException("showInAppMessages is not used by the app");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        throw new UnsupportedOperationException("acknowledgePurchase is not used by the app");
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        throw new UnsupportedOperationException("consumeAsync is not used by the app");
    }

    @Override
    public void endConnection() {
        throw new UnsupportedOperationException("endConnection is not used by the app");
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
        throw new UnsupportedOperationException("launchPriceChangeConfirmationFlow is not used by the app");
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
        throw new UnsupportedOperationException("queryPurchaseHistoryAsync(String) is not used by the app");
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        throw new UnsupportedOperationException("queryPurchasesAsync is not used by the app");
    }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        throw new UnsupportedOperationException("queryPurchasesAsync is not used by the app");
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        throw new UnsupportedOperationException("querySkuDetailsAsync is not used by the app");
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        throw new UnsupportedOperationException("the plans screen connects the client itself");
    }
}
