// Stand-in for the Play Store's in-app billing service (the Play Store is not on this machine and is
// not rebuilt): a plain store that offers each asked-for product as a monthly subscription, has no
// purchases, and starts purchase flows that never complete. Only a test's own call
// (completePendingPurchase) makes it report a purchase.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PlayStoreBillingService extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String DEBUG_MESSAGE = "DEBUG_MESSAGE";
    public static final String PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";

    private final List<String> history = new ArrayList<>();
    private String pendingPackage;
    private String pendingProduct;
    private int tokens;

    public PlayStoreBillingService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    public boolean isBillingSupported(String packageName) {
        return true;
    }

    /** Each asked-for product as a monthly subscription with one offer and one price phase. */
    public List<String> getProductDetails(String packageName, String type, List<String> productIds) {
        List<String> answers = new ArrayList<>();
        try {
            for (String id : productIds) {
                JSONObject phase = new JSONObject().put("priceAmountMicros", 1990000L)
                        .put("priceCurrencyCode", "USD").put("formattedPrice", "$1.99")
                        .put("billingPeriod", "P1M").put("recurrenceMode", 1);
                JSONObject offer = new JSONObject().put("basePlanId", id).put("offerIdToken", id + "-offer")
                        .put("pricingPhases", new JSONArray().put(phase)).put("offerTags", new JSONArray());
                answers.add(new JSONObject().put("productId", id).put("type", type).put("title", id)
                        .put("name", id).put("description", "").put("packageName", packageName)
                        .put("subscriptionOfferDetails", new JSONArray().put(offer)).toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return answers;
    }

    /** The purchases made so far: none until a test completes a purchase. */
    public List<String> getPurchaseHistory(String packageName, String type) {
        return new ArrayList<>(history);
    }

    /** Starts a purchase flow for the first product; the flow stays open and buys nothing. */
    public Intent getBuyIntent(String packageName, List<String> productIds, List<String> offerTokens) {
        if (productIds.isEmpty()) {
            return null;
        }
        pendingPackage = packageName;
        pendingProduct = productIds.get(0);
        return new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                .putExtra("productId", pendingProduct);
    }

    /** The product of the open purchase flow, or null. */
    public String pendingProduct() {
        return pendingProduct;
    }

    /**
     * Test-only: completes the open purchase flow as paid and broadcasts the purchase, as the Play
     * Store does when a user pays.
     */
    public void completePendingPurchase(Context context) throws JSONException {
        String json = new JSONObject().put("orderId", "GPA.stand-in-" + (++tokens))
                .put("packageName", pendingPackage).put("productId", pendingProduct)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "token-" + pendingProduct + "-" + tokens)
                .put("quantity", 1).put("acknowledged", false).toString();
        history.add(json);
        pendingProduct = null;
        ArrayList<String> data = new ArrayList<>();
        data.add(json);
        ArrayList<String> signatures = new ArrayList<>();
        signatures.add("");
        context.sendBroadcast(new Intent(PURCHASES_UPDATED).setPackage(pendingPackage)
                .putExtra(RESPONSE_CODE, 0).putExtra(PURCHASE_DATA_LIST, data).putExtra(SIGNATURE_LIST, signatures));
    }
}
