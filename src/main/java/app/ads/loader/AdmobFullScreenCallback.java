/*
 * Reacts to an AdMob interstitial's full-screen events for an InterstitialAdManager. On dismissal
 * it drops the shown ad, marks the manager unloaded, clears the app-wide
 * OpenApp.isFullScreenAdShowing flag and requests the next ad unless ads are disabled for the
 * activity. A failed show clears both flags without reloading, and an impression sets the showing
 * flag.
 */
package app.ads.loader;

import android.app.Activity;
import android.util.Log;

import app.ads.AdsKt;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixnevio.voicetyping.translator.tts.stt.ads.OpenApp;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final InterstitialAdManager manager;

    public AdmobFullScreenCallback(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("AdInterstitial", "onAdDismissedFullScreenContent");
        InterstitialAdManager manager = this.manager;
        // An AdMob interstitial is shown once, so the dismissed one is dropped before the reload
        // below replaces it.
        manager.admobInterstitial = null;
        manager.isLoaded = false;
        OpenApp.isFullScreenAdShowing = false;
        if (!AdsKt.isAdsDisabled(this.activity)) {
            this.manager.loadAd(this.activity);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        // Unlike dismissal, a failed show keeps admobInterstitial and starts no reload.
        this.manager.isLoaded = false;
        OpenApp.isFullScreenAdShowing = false;
        super.onAdFailedToShowFullScreenContent(adError);
    }

    @Override
    public void onAdImpression() {
        OpenApp.isFullScreenAdShowing = true;
        super.onAdImpression();
    }
}
