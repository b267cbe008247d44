package app.billing;

import android.util.Log;

import b.a.i1;
import b.a.k0;

import com.android.billingclient.api.SkuDetails;

import e.a.a.a.f_2;

import java.util.Iterator;
import java.util.List;

public final class SkuDetailsResponseHandler {

    public final BillingRepository repository;

    public SkuDetailsResponseHandler(BillingRepository repository) {
        this.repository = repository;
    }

    public final void onSkuDetailsResponse(f_2 billingResult, List list) {
        BillingRepository repository = this.repository;
        int responseCode = billingResult.a;
        // 0 is the billing library's OK response code
        if (responseCode == 0) {
            // The loop runs only for a non-null, non-empty list, and a null list never reaches the
            // iterator.
            if (!(list != null ? list : g.p.f_2.a_4).isEmpty() && list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SkuDetails skDetails = (SkuDetails) it.next();

                    // One SkuDetailsCoroutine is created per SKU, and all of them share this
                    // repository.
                    e.b.b.c.a.i0(e.b.b.c.a.b(g.q.f_2.a.a_2.d((i1) e.b.b.c.a.c(null, 1, null), k0.b_4)), null, 0, new SkuDetailsCoroutine(skDetails, repository, null), 3, null);
                }
            }
        } else {
            // On a non-OK code, no SKU is handled and only the message is logged.
            Log.e("BillingRepository", billingResult.b);
        }
    }
}
