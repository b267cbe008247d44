// Stand-in for Google Mobile Ads' AdLoader (the Mobile Ads SDK is not served by the registry). No
// network: a load posts to the main Looper, after LOAD_TIME_MS as a request over the network takes,
// hands the native-ad listener a plain placeholder ad (headline "Ad") and then tells the AdListener
// that the ad loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads native ads for one ad unit.
 */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener, AdListener adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public static final long LOAD_TIME_MS = 500;

    public void loadAd(AdRequest adRequest) {
        if (adRequest == null) {
            throw new NullPointerException("adRequest");
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            nativeAdListener.onNativeAdLoaded(new PlaceholderNativeAd());
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, LOAD_TIME_MS);
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null || adUnitId == null) {
                throw new NullPointerException("context and adUnitId must be given");
            }
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            if (nativeAdListener == null) {
                throw new IllegalStateException("forNativeAd must be called before build");
            }
            return new AdLoader(nativeAdListener, adListener);
        }
    }

    /** The ad a load hands out: plain texts, no media. */
    private static final class PlaceholderNativeAd extends NativeAd {
        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public String getBody() {
            return "Placeholder ad";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public void destroy() {
            // holds nothing to release
        }
    }
}
