/*
 * Forwards a loaded AdMob native ad to a Kotlin callback, but only while the activity that
 * requested it is still live. If that activity is destroyed, finishing or changing configuration,
 * the ad is destroyed and the callback does not run.
 */
package app.ads.loader;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final Function1 listener;

    public NativeAdLoadListener(Activity activity, Function1 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = this.activity;
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(activity, "$this_loadNativeAd");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // The ad is no longer needed once the activity is going away.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            // Destroying the ad frees its resources, since no view will display it.
            nativeAd.destroy();
            return;
        }
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        listener.invoke(nativeAd);
    }
}
