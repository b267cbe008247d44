package com.ixnevio.voicetyping.translator.tts.stt.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixnevio.voicetyping.translator.tts.stt.R;

import app.ads.AdsKt;
import app.ads.loader.AppOpenAdCallback;

/**
 * App-open ads: one is loaded ahead and shown whenever the app comes to the foreground, unless
 * another full-screen ad is showing or ads are off.
 */
public final class OpenApp implements Application.ActivityLifecycleCallbacks {
    /**
     * Set while an interstitial is on screen, so no app-open ad shows over it.
     */
    public static boolean isFullScreenAdShowing;
    public final Application application;
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;
    public boolean isAdLoaded;
    public Activity currentActivity;
    public int startedActivities;

    public OpenApp(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public final void loadAd() {
        if (isAdLoaded || AdsKt.isAdsDisabled(application)) {
            return;
        }
        AppOpenAd.load(application, application.getString(R.string.admob_app_open), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isAdLoaded = true;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        isAdLoaded = false;
                    }
                });
    }

    /**
     * Shows the loaded ad on the current activity, or starts loading one.
     */
    public final void showAdIfAvailable() {
        if (isShowingAd || isFullScreenAdShowing || currentActivity == null || AdsKt.isAdsDisabled(application)) {
            return;
        }
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
        appOpenAd.show(currentActivity);
    }

    /**
     * Reports how the last ad ended: 1 dismissed, 3 failed to show.
     */
    public final void notifyAdResult(int result) {
        Log.d("OpenApp", "app-open ad result " + result);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The first started activity means the app came to the foreground.
        if (startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
