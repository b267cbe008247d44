// Stand-in for Google Play Billing's BillingResult (not served by the registry). It extends the
// shrunk name e.a.a.a.f_2, so a BillingResult goes wherever the app's inlined billing code expects f_2.
package com.android.billingclient.api;

import e.a.a.a.f_2;

/**
 * A billing answer: a response code (BillingClient.BillingResponseCode) and a debug message.
 */
public final class BillingResult extends f_2 {

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.a = responseCode;
            result.b = debugMessage;
            return result;
        }
    }
}
