// Stand-in for Google Play Billing's buy-intent request that replaces a subscription (no extra
// options; the SDK is not served by the registry). Like BuyIntentExtraParamsRequest it answers
// unpaid: BILLING_UNAVAILABLE, nothing is bought.
package com.android.billingclient.api;

import android.os.Bundle;

import com.android.billingclient.util.BillingHelper;

import java.util.concurrent.Callable;

public final class BuyIntentReplaceSkuRequest implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final BillingFlowParams flowParams;
    private final SkuDetails skuDetails;

    public BuyIntentReplaceSkuRequest(BillingClientImpl client, BillingFlowParams flowParams, SkuDetails skuDetails) {
        this.client = client;
        this.flowParams = flowParams;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        BillingHelper.logVerbose("BillingClient", "Buy intent request for " + skuDetails.getSku() + " replacing " + flowParams.oldSku);
        return BuyIntentExtraParamsRequest.answerUnpaid(client, skuDetails.getSku(), skuDetails.getType());
    }
}
