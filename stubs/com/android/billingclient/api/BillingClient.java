// Stand-in for Google Play Billing's BillingClient (not served by the registry): the public face of
// the client. The working stand-in is BillingClientImpl, the class the
// app builds.
package com.android.billingclient.api;

/**
 * A connection to the billing service.
 */
public abstract class BillingClient {

    /** The kinds of SKU. */
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /** The response codes of BillingResult. */
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** Whether the connection is set up and not ended. */
    public abstract boolean isReady();

    /** Sets up the connection; the listener hears the outcome on the main thread. */
    public abstract void startConnection(BillingClientStateListener listener);

    /** Ends the connection; the client can't be used again. */
    public abstract void endConnection();

    /** Looks up the details of the given SKUs; the listener hears them on the main thread. */
    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    /** The purchases of the given SKU type that the user holds. */
    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    /** Acknowledges a purchase; the listener hears the outcome on the main thread. */
    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);
}
