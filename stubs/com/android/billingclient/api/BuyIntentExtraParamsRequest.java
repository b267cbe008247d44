// Stand-in for Google Play Billing's buy-intent request with extra options (the Bundle form; the SDK
// is not served by the registry). There is no Google Play to ask: it answers unpaid, with
// BILLING_UNAVAILABLE and a debug message saying that the stand-in takes no payment, so the app
// reports a non-OK result and nothing is bought.
package com.android.billingclient.api;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.util.BillingHelper;

import java.util.concurrent.Callable;

public final class BuyIntentExtraParamsRequest implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final int apiVersion;
    private final SkuDetails skuDetails;
    private final String skuType;
    private final Bundle extraParams;

    public BuyIntentExtraParamsRequest(BillingClientImpl client, int apiVersion, SkuDetails skuDetails, String skuType, BillingFlowParams flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        BillingHelper.logVerbose("BillingClient", "Buy intent request (API " + apiVersion + ") for " + skuDetails.getSku()
                + ", library " + extraParams.getString("playBillingLibraryVersion"));
        return answerUnpaid(client, skuDetails.getSku(), skuType);
    }

    /**
     * The answer to every buy-intent request: the service is there, but it takes no payment.
     */
    static Bundle answerUnpaid(BillingClientImpl client, String sku, String skuType) {
        if (!client.isReady()) {
            // as a call to a service that went away would fail
            throw new IllegalStateException("Billing service is disconnected.");
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BillingResponseCode.BILLING_UNAVAILABLE);
        answer.putString("DEBUG_MESSAGE", "Billing stand-in: no payment is taken here, so " + sku + " (" + skuType
                + ") was not bought.");
        return answer;
    }
}
