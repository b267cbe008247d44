// Stand-in for Facebook Audience Network's NativeAd (the Audience Network SDK is not served by the
// registry). No network: loadAd posts to the main Looper, fills plain placeholder texts and reports
// onAdLoaded; clicks on the registered views are reported as onAdClicked.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd extends NativeAdBase {
    private NativeAdListener listener;
    private String advertiserName;
    private String adBodyText;
    private String adCallToAction;
    private String sponsoredTranslation;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        if (context == null || placementId == null) {
            throw new NullPointerException("context and placementId must be given");
        }
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        this.listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            advertiserName = "Ad";
            adBodyText = "Placeholder ad";
            adCallToAction = "Open";
            sponsoredTranslation = "Sponsored";
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null && !adCallToAction.isEmpty();
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    /**
     * Shows the ad in adView: clicks on the clickable views are reported to the listener.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView adIconView, List<View> clickViews) {
        unregisterView();
        for (View view : clickViews) {
            view.setOnClickListener(clicked -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            clickableViews.add(view);
        }
    }

    /** Forgets the views registered before; their clicks are no longer reported. */
    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        NativeAdLoadConfigBuilder() {
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
