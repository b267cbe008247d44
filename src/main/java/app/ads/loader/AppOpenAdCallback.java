/*
 * Relays an app-open ad's full-screen events to OpenApp. Dismissal clears its ad and flags, loads
 * the next ad and reports result 1, a failed show only reports result 3, and showing sets
 * isShowingAd.
 */
package app.ads.loader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixnevio.voicetyping.translator.tts.stt.ads.OpenApp;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final OpenApp app;

    public AppOpenAdCallback(OpenApp app) {
        this.app = app;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        OpenApp openApp = this.app;
        openApp.appOpenAd = null;
        openApp.isShowingAd = false;
        openApp.isAdLoaded = false;
        // The flags are reset before notifyAdResult, so whatever reacts to result 1 already sees
        // no ad showing or loaded.
        openApp.loadAd();
        this.app.notifyAdResult(1);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.app.notifyAdResult(3);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.app.isShowingAd = true;
    }
}
