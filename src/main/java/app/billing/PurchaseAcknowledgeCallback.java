package app.billing;

import android.util.Log;

import b.a.i1;
import b.a.k0;

import com.android.billingclient.api.Purchase;

import e.a.a.a.f_2;

/**
 * Built for one purchase. It handles the acknowledge result for that purchase only.
 */
public final class PurchaseAcknowledgeCallback {
    public final Purchase purchase;
    public final BillingRepository repository;

    public PurchaseAcknowledgeCallback(Purchase purchase, BillingRepository repository) {
        this.purchase = purchase;
        this.repository = repository;
    }

    public final void onAcknowledgeResponse(f_2 billingResult) {
        Purchase purchase = this.purchase;
        BillingRepository repository = this.repository;
        int responseCode = billingResult.a;

        // 0 is the billing library's OK response code
        if (responseCode == 0) {
            Log.d("BillingRepository", "Purchases..... " + purchase);
            // Disbursing starts only on an OK code. Any other code grants nothing and only logs
            // the message, and nothing here retries.
            e.b.b.c.a.i0(e.b.b.c.a.b(g.q.f_2.a.a_2.d((i1) e.b.b.c.a.c(null, 1, null), k0.b_4)), null, 0, new DisburseEntitlementCoroutine(purchase, repository, null), 3, null);
        }else{
            Log.d("BillingRepository", "acknowledgeNonConsumablePurchasesAsync response is " + billingResult.b);
        }
    }
}
