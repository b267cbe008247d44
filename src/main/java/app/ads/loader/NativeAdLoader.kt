/*
 * Takes a freshly loaded native ad and either destroys it, when the hosting activity is ending, or
 * inflates a NativeAdView from the given layout, fills it with the small or large populate helper
 * chosen by adType, and makes it the frame's only child.
 */
package app.ads.loader

import android.app.Activity
import android.widget.FrameLayout
import app.ads.populateLargeAd
import app.ads.populateSmallAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdLoader(
    private val activity: Activity,
    private val layoutId: Int,
    private val adType: AdSize,
    private val adFrame: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The ad is no longer needed once the hosting activity is going away
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }

        val nativeView = activity.layoutInflater.inflate(layoutId, null, false) as NativeAdView

        // Any other AdSize value still adds the inflated view to the frame, but unpopulated.
        if (adType == AdSize.Small) {
            populateSmallAd(nativeAd, nativeView)
        } else if (adType == AdSize.Large) {
            populateLargeAd(nativeAd, nativeView)
        }

        adFrame.removeAllViews()
        adFrame.addView(nativeView)
    }
}
