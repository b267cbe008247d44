// Stand-in for Google Play Billing's BillingFlowParams (the SDK is not served by the registry). The
// app's inlined launchBillingFlow fills and reads its fields.
package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * The options of one purchase flow.
 */
public final class BillingFlowParams {
    /** Whether extra options travel with the buy intent (set when the SKU names a package). */
    public boolean hasSkuPackageName;
    /** Obfuscated account id. */
    public String obfuscatedAccountId;
    /** SKU to replace. */
    public String oldSku;
    /** Purchase token of the SKU to replace. */
    public String oldSkuPurchaseToken;
    /** Obfuscated profile id. */
    public String obfuscatedProfileId;
    /** Proration mode; 0 is unset. */
    public int replaceSkusProrationMode;
    /** The SKUs to buy; the first is the main item. */
    public ArrayList<SkuDetails> skuDetailsList;
    /** Whether the flow is for a VR device. */
    public boolean vrPurchaseFlow;

    public BillingFlowParams() {
    }
}
