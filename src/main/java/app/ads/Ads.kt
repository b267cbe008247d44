/*
 * Gathers the app's shared UI helpers and its ad flow: small view, toast, clipboard, share,
 * keyboard and drawable-by-name utilities, several of them thin aliases of one another, plus
 * native and interstitial ad loading. The ad request functions and showInterstitialAd first read
 * the purchase flag in the "preferenceName" preferences and do nothing once it is set. Native ads
 * try AdMob and turn to a Facebook native ad only from AdMob's failure callback. Interstitials
 * live in the shared InterstitialAdManager; the Facebook one created by one call is stored there
 * and reused by the next. executeAsyncTask hands background work to TranslationWorker.
 */
@file:JvmName("AdsKt")

package app.ads

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.ads.loader.AdSize
import app.ads.loader.AdmobFullScreenCallback
import app.ads.loader.FbInterstitialListener
import app.ads.loader.FbNativeAdListener
import app.ads.loader.InterstitialAdManager
import app.ads.loader.NativeAdLoadListener
import app.ads.loader.NativeAdLoader
import app.update.TranslationWorker
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixnevio.voicetyping.translator.tts.stt.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

/**
 * show, hide, showView and hideView only forward to beVisible and beGone; GONE also removes the
 * view from layout, unlike INVISIBLE.
 */
fun show(view: View) = view.beVisible()

fun hide(view: View) = view.beGone()

fun View.showView() = beVisible()

fun View.hideView() = beGone()

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * The short scale-down-and-back animation every icon plays when tapped.
 */
fun playClickEffect(context: Context, view: View) {
    // Each half runs for 80 ms, so a tap takes about 160 ms; the scale-back starts from the end
    // action, only after the shrink has finished.
    view.animate().scaleX(0.85f).scaleY(0.85f).setDuration(80)
        .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(80) }
}

fun Context.pulse(view: View) = playClickEffect(this, view)

fun animateClick(activity: Activity, view: View) = playClickEffect(activity, view)

fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // setPrimaryClip replaces whatever the clipboard held; "text" is only the clip's label, not
    // its content.
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}

fun copyToClipboard(activity: Activity, text: String) = copyText(activity, text)

fun shareText(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // The chooser gets no title; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the
    // application, start it.
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Shows the drawable named after a language or a phrase-book category: "English" is
 * R.drawable.english. An unknown name leaves the image empty.
 */
fun loadFlag(context: Context, name: String, imageView: ImageView) {
    // After lowercasing, every character outside a to z and 0 to 9 becomes an underscore, so
    // "Chinese (Simplified)" becomes "chinese__simplified_" and "Français" becomes "fran_ais";
    // getIdentifier returns 0 for a name with no drawable.
    val resourceName = name.lowercase().replace(Regex("[^a-z0-9]"), "_")
    imageView.setImageResource(context.resources.getIdentifier(resourceName, "drawable", context.packageName))
}

fun Context.loadImage(name: String, imageView: ImageView) = loadFlag(this, name, imageView)

/**
 * A plain Context, such as the application, is never reported destroyed; an Activity counts as
 * destroyed as soon as it is finishing.
 */
fun isDestroyed(context: Context): Boolean =
    context is Activity && (context.isDestroyed || context.isFinishing)

fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
}

/**
 * Ads are off once the subscription is purchased.
 */
fun isAdsDisabled(context: Context): Boolean =
    context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getBoolean("KEY_IS_PURCHASED", false)

/**
 * Runs work off the main thread, then hands its result to callback on the main thread.
 */
@Suppress("UNCHECKED_CAST")
fun <R> executeAsyncTask(work: suspend () -> R, callback: (R) -> Unit) {
    // TranslationWorker is the coroutine body: it runs work on Dispatchers.IO and then calls
    // callback on this Main scope. The casts only retype the lambdas to the untyped function types
    // TranslationWorker takes; each call makes a fresh scope that nothing keeps.
    CoroutineScope(Dispatchers.Main).launch(
        block = TranslationWorker(callback, work as Function1<*, *>, null) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Loads an AdMob native ad and hands it to listener, which places it.
 */
fun loadNativeAd(activity: Activity, container: ViewGroup, adUnitId: String, listener: (NativeAd) -> Unit) {
    // When ads are off, listener is never called.
    if (isAdsDisabled(activity)) return
    // Only a loaded ad reaches listener, through NativeAdLoadListener; a failed load calls nothing
    // here.
    AdLoader.Builder(activity, adUnitId).forNativeAd(NativeAdLoadListener(activity, listener)).build()
        .loadAd(AdRequest.Builder().build())
}

/**
 * Loads an AdMob native ad into adFrame; when none loads, a Facebook native ad into fbLayout.
 */
fun loadNativeAd(
    activity: Activity, root: View, adFrame: FrameLayout, admobLayout: Int, fbLayout: NativeAdLayout,
    fbLayoutRes: Int, adSize: AdSize, adUnitId: String
) {
    if (isAdsDisabled(activity)) return
    // The loaded AdMob ad goes to NativeAdLoader together with admobLayout, adSize and adFrame.
    AdLoader.Builder(activity, adUnitId).forNativeAd(NativeAdLoader(activity, admobLayout, adSize, adFrame))
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // Each AdMob failure creates a new Facebook native ad for the fb_native_placement
                // string, so one failed request leads to exactly one Facebook request.
                val fbAd = com.facebook.ads.NativeAd(activity, activity.getString(R.string.fb_native_placement))
                val listener = FbNativeAdListener(adUnitId, fbAd, activity, fbLayout, fbLayoutRes)
                fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(listener).build())
            }
        }).build().loadAd(AdRequest.Builder().build())
}

fun loadAndShowNative(
    activity: Activity, root: View, adFrame: FrameLayout, admobLayout: Int, fbLayout: NativeAdLayout,
    fbLayoutRes: Int, adSize: AdSize, adUnitId: String
) = loadNativeAd(activity, root, adFrame, admobLayout, fbLayout, fbLayoutRes, adSize, adUnitId)

fun NativeAd.populateNativeAdView(adView: NativeAdView) {
    // A missing id leaves that asset slot null and its text unset; setNativeAd comes last so the
    // ad is registered with the asset views already in place.
    adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)?.also { it.text = headline }
    adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)?.also { it.text = body }
    adView.callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)?.also { it.text = callToAction }
    adView.setNativeAd(this)
}

/**
 * Large and small ads are filled the same way; only the layout of the adView passed in differs.
 */
fun populateLargeAd(nativeAd: NativeAd, adView: NativeAdView) = nativeAd.populateNativeAdView(adView)

fun populateSmallAd(nativeAd: NativeAd, adView: NativeAdView) = nativeAd.populateNativeAdView(adView)

/**
 * Shows the loaded AdMob interstitial; without one, the Facebook interstitial, loading it for the
 * next time when it isn't ready.
 */
fun showInterstitialAd(activity: Activity) {
    if (isAdsDisabled(activity)) return
    // In Kotlin, InterstitialAdManager.Companion names the nested class, not the static instance.
    val manager = InterstitialAdManager.instance ?: InterstitialAdManager.Companion(null).getInstance()
    // AdMob comes first, but only when the manager reports it loaded and still holds the ad.
    val admobAd = manager.admobInterstitial
    if (manager.isLoaded && admobAd != null) {
        // The callback is attached before show so it receives this showing's full-screen events.
        admobAd.setFullScreenContentCallback(AdmobFullScreenCallback(manager, activity))
        admobAd.show(activity)
        return
    }
    // The Facebook interstitial is created once and stored on the manager, so later calls reuse it
    // and can see when its load has finished.
    val fbAd = manager.fbInterstitial
        ?: com.facebook.ads.InterstitialAd(activity, activity.getString(R.string.fb_interstitial_placement))
            .also { manager.fbInterstitial = it }
    if (fbAd.isAdLoaded) {
        fbAd.show()
    } else {
        // This call shows nothing: it starts the Facebook load and calls manager.loadAd, so the
        // next call may find an ad ready.
        fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(FbInterstitialListener(manager)).build())
        manager.loadAd(activity)
    }
}
