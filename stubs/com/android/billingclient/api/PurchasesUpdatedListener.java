// Stand-in for Google Play Billing's PurchasesUpdatedListener (not served by the registry).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** Hears the end of a purchase flow and new purchases; purchases may be null. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
