// Stand-in for Google Play Billing's table of fixed BillingResults (the SDK is not served by the
// registry). The app's inlined launchBillingFlow reports these when it stops before or after asking
// for a buy intent.
package com.android.billingclient.api;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class BillingResults {
    /** The client can't send extra buy-intent options. */
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support extra params.");
    /** The client can't send offer id tokens. */
    public static final BillingResult OFFER_ID_TOKEN_NOT_SUPPORTED = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support offer id tokens.");
    /** Success. */
    public static final BillingResult OK = result(BillingResponseCode.OK, "");
    /** The client is not connected, or the billing service failed. */
    public static final BillingResult SERVICE_DISCONNECTED = result(BillingResponseCode.SERVICE_DISCONNECTED,
            "Service connection is disconnected.");
    /** The billing service did not answer in time. */
    public static final BillingResult SERVICE_TIMEOUT = result(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    /** The client can't buy subscriptions. */
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support subscriptions.");
    /** The client can't replace a subscription. */
    public static final BillingResult SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support subscriptions update.");
    /** The client can't buy several items in one flow. */
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support multi-item purchases.");

    private BillingResults() {
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
