// Stand-in for Google Play Billing's table of fixed BillingResults under its shrunk name e.a.a.a.p
// (the SDK is not served by the registry). The app's inlined launchBillingFlow reports these when it
// stops before or after asking for a buy intent.
package e.a.a.a;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;

public final class p {
    /** The client can't send extra buy-intent options. */
    public static final BillingResult g = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support extra params.");
    /** The client can't send offer id tokens. */
    public static final BillingResult h = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support offer id tokens.");
    /** Success. */
    public static final BillingResult k = result(BillingResponseCode.OK, "");
    /** The client is not connected, or the billing service failed. */
    public static final BillingResult l = result(BillingResponseCode.SERVICE_DISCONNECTED,
            "Service connection is disconnected.");
    /** The billing service did not answer in time. */
    public static final BillingResult m = result(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    /** The client can't buy subscriptions. */
    public static final BillingResult n = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support subscriptions.");
    /** The client can't replace a subscription. */
    public static final BillingResult o = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support subscriptions update.");
    /** The client can't buy several items in one flow. */
    public static final BillingResult p = result(BillingResponseCode.FEATURE_NOT_SUPPORTED,
            "Client does not support multi-item purchases.");

    private p() {
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
