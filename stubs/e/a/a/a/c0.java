// Stand-in for Google Play Billing's buy-intent request that replaces a subscription (no extra
// options) under its shrunk name e.a.a.a.c0 (the SDK is not served by the registry). Like b0 it
// answers unpaid: BILLING_UNAVAILABLE, nothing is bought.
package e.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class c0 implements Callable<Bundle> {
    private final c_2 client;
    private final e_2 flowParams;
    private final SkuDetails skuDetails;

    public c0(c_2 client, e_2 flowParams, SkuDetails skuDetails) {
        this.client = client;
        this.flowParams = flowParams;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        e.b.b.b.e.g.a.a("BillingClient", "Buy intent request for " + skuDetails.c() + " replacing " + flowParams.c);
        return b0.answerUnpaid(client, skuDetails.c(), skuDetails.d());
    }
}
