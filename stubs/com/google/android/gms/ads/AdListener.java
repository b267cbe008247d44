// Stand-in for Google Mobile Ads' AdListener (the Mobile Ads SDK is not served by the registry): load
// events of an AdLoader; every method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
