// Stand-in for Google Play Billing's plain buy-intent request (no extra options) under its shrunk
// name e.a.a.a.h_2 (the SDK is not served by the registry). Like b0 it answers unpaid:
// BILLING_UNAVAILABLE, nothing is bought.
package e.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Bundle> {
    private final c_2 client;
    private final SkuDetails skuDetails;
    private final String skuType;

    public h_2(c_2 client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        e.b.b.b.e.g.a.a("BillingClient", "Buy intent request for " + skuDetails.c());
        return b0.answerUnpaid(client, skuDetails.c(), skuType);
    }
}
