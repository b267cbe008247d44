// Stand-in for Google Play Billing's plain buy-intent request (no extra options; the SDK is not
// served by the registry). Like BuyIntentExtraParamsRequest it answers unpaid: BILLING_UNAVAILABLE,
// nothing is bought.
package com.android.billingclient.api;

import android.os.Bundle;

import com.android.billingclient.util.BillingHelper;

import java.util.concurrent.Callable;

public final class BuyIntentRequest implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails skuDetails;
    private final String skuType;

    public BuyIntentRequest(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        BillingHelper.logVerbose("BillingClient", "Buy intent request for " + skuDetails.getSku());
        return BuyIntentExtraParamsRequest.answerUnpaid(client, skuDetails.getSku(), skuType);
    }
}
