/*
 * Handles the result of acknowledging one purchase. On an OK response code it logs the purchase
 * and starts DisburseEntitlementCoroutine with the stored purchase and repository. Any other code
 * is only logged with the billing debug message. The purchase and repository are fixed at
 * construction and reused on every call to onAcknowledgeResponse.
 */
package app.billing;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class PurchaseAcknowledgeCallback {
    public final Purchase purchase;
    public final BillingRepository repository;

    public PurchaseAcknowledgeCallback(Purchase purchase, BillingRepository repository) {
        this.purchase = purchase;
        this.repository = repository;
    }

    public final void onAcknowledgeResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingResponseCode.OK) {
            Log.d("BillingRepository", "Purchases..... " + purchase);
            // Each call builds its own scope from a new Job plus the IO dispatcher, so the
            // coroutine runs on a background thread rather than the calling thread. Default start
            // schedules it right away.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus((Job) JobKt.Job((Job) null), Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisburseEntitlementCoroutine(purchase, repository, null));
        }else{
            // A failure leaves the purchase untouched here, so no entitlement coroutine is started
            // for it.
            Log.d("BillingRepository", "acknowledgeNonConsumablePurchasesAsync response is " + billingResult.getDebugMessage());
        }
    }
}
