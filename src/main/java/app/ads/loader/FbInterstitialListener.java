/*
 * Handles Facebook interstitial events for an InterstitialAdManager and keeps
 * OpenApp.isFullScreenAdShowing in step with the ad: a display or an impression sets it, while an
 * error or a dismissal clears it. A load error retries the manager's fbInterstitial while its
 * fbFailedLoadCount is below 2. A dismissal loads the same ad object again, so one is ready for
 * the next show.
 */
package app.ads.loader;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixnevio.voicetyping.translator.tts.stt.ads.OpenApp;

import kotlin.jvm.internal.Intrinsics;

public final class FbInterstitialListener implements InterstitialAdListener {
    public final InterstitialAdManager manager;

    public FbInterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("AdInterstitial Fb", "onAdFailedToLoad");
        OpenApp.isFullScreenAdShowing = false;
        // Counts 0 and 1 each trigger a retry and bump the count; at 2, errors are only logged.
        // This listener does not reset the count when a load succeeds.
        if (this.manager.fbFailedLoadCount < 2) {
            InterstitialAd interstitialAd = this.manager.fbInterstitial;
            if (interstitialAd != null) {
                // The retry starts before the count is incremented, and the count still rises when
                // fbInterstitial is null.
                interstitialAd.loadAd();
            }
            InterstitialAdManager manager = this.manager;
            int failedCount = manager.fbFailedLoadCount + 1;
            manager.fbFailedLoadCount = failedCount;
            Log.e("AdInterstitial Fb", String.valueOf(failedCount));
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        OpenApp.isFullScreenAdShowing = true;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        OpenApp.isFullScreenAdShowing = false;
        Log.e("AdInterstitial Fb", "Loaded");
        InterstitialAd interstitialAd = this.manager.fbInterstitial;
        if (interstitialAd != null) {
            // Reuses the same InterstitialAd object for the next load rather than building a new
            // one.
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        OpenApp.isFullScreenAdShowing = true;
    }
}
