// Stand-in for Google Mobile Ads' native ad (the Mobile Ads SDK is not served by the registry). The
// stand-in's AdLoader hands out a plain placeholder subclass.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** Releases the ad; it is not shown again. */
    public abstract void destroy();

    /** Hears each native ad an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
