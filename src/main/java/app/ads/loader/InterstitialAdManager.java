/*
 * Keeps one process-wide manager that loads AdMob interstitials and stores the loaded ad so it can
 * be shown elsewhere. Companion.getInstance creates that manager lazily with double-checked
 * locking on a volatile field. loadAd does nothing when ads are disabled for the context;
 * otherwise it requests the ad unit named by R.string.admob_interstitial. On success it stores the
 * ad and sets isLoaded, and on failure it clears both and retries while failedLoadCount is below
 * 2. The full-screen callbacks and the Facebook listener also write the public fields.
 */
package app.ads.loader;

import android.content.Context;
import android.util.Log;

import app.ads.AdsKt;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnevio.voicetyping.translator.tts.stt.R;
import com.ixnevio.voicetyping.translator.tts.stt.ads.OpenApp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class InterstitialAdManager {
    public static final Companion Companion = new Companion(null);
    /**
     * volatile, so a thread that reads it outside the lock sees a fully built manager.
     */
    public static volatile InterstitialAdManager instance;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Counts AdMob load retries; nothing in this class resets it.
     */
    public int failedLoadCount;
    public InterstitialAd fbInterstitial;
    public int fbFailedLoadCount;
    /**
     * True only between a successful AdMob load and the next failed load, failed show or
     * dismissal.
     */
    public boolean isLoaded;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final InterstitialAdManager getInstance() {
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
            if (interstitialAdManager == null) {
                // The second read inside the lock keeps two racing threads from each creating a
                // manager.
                synchronized (this) {
                    interstitialAdManager = InterstitialAdManager.instance;
                    if (interstitialAdManager == null) {
                        InterstitialAdManager created = new InterstitialAdManager();
                        InterstitialAdManager.instance = created;
                        interstitialAdManager = created;
                    }
                }
            }
            return interstitialAdManager;
        }
    }

    public final void loadAd(Context context) {
        if (!AdsKt.isAdsDisabled(context)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, context.getString(R.string.admob_interstitial), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            OpenApp.isFullScreenAdShowing = false;
                            Log.e("AdInterstitial", "onAdFailedToLoad");
                            InterstitialAdManager manager = InterstitialAdManager.this;
                            manager.admobInterstitial = null;
                            manager.isLoaded = false;
                            // Retry a limited number of times after a failed load.
                            if (manager.failedLoadCount < 2) {
                                // The retry goes through loadAd, so it is skipped if ads have been
                                // disabled since. The load is asynchronous, so the retry's
                                // callback sees the count bumped on the next line. Failures at
                                // counts 0 and 1 retry; at 2 they stop.
                                manager.loadAd(context);
                                Log.e("AdInterstitial", String.valueOf(++InterstitialAdManager.this.failedLoadCount));
                            }
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            InterstitialAdManager manager = InterstitialAdManager.this;
                            // admobInterstitial and isLoaded are set together, so isLoaded true
                            // means a stored ad.
                            manager.admobInterstitial = ad;
                            manager.isLoaded = true;
                            Log.e("AdInterstitial", "Loaded");
                        }
                    });
        }
    }
}
