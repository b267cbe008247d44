// Stand-in for Google Mobile Ads' AdRequest (the Mobile Ads SDK is not served by the registry). The
// stand-in's loads need nothing from a request.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
