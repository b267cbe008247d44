/*
 * Processes a query result for Sku details. When the response code is OK, it launches one
 * SkuDetailsCoroutine for each element of the list, each sharing the same repository. Other codes
 * are logged at error level with the debug message. An OK result with a null or empty list does
 * nothing.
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
import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;
import java.util.List;

public final class SkuDetailsResponseHandler {

    public final BillingRepository repository;

    public SkuDetailsResponseHandler(BillingRepository repository) {
        this.repository = repository;
    }

    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingResponseCode.OK) {
            // A null list is treated as the empty list, so null and empty both skip the loop. For
            // example, OK with an empty list launches nothing.
            if (!(list != null ? list : kotlin.collections.EmptyList.INSTANCE).isEmpty() && list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // The list is a raw type, so this cast is the first type check; an element of
                    // another type throws ClassCastException here.
                    SkuDetails skDetails = (SkuDetails) it.next();

                    // Every element gets its own scope and launch, so a list of three details
                    // starts three independent coroutines on IO that may run concurrently.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus((Job) JobKt.Job((Job) null), Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkuDetailsCoroutine(skDetails, repository, null));
                }
            }
        } else {
            Log.e("BillingRepository", billingResult.getDebugMessage());
        }
    }
}
