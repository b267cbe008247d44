/*
 * Builds and binds a Facebook native ad view once the ad has loaded. The constructor stores the
 * ad, the hosting activity, a NativeAdLayout container and a layout resource. onAdLoaded inflates
 * that layout into the container and puts an AdOptionsView into the activity's ad choices
 * container. It then fills the title, body, call to action and sponsored label from the ad and
 * registers the view with the SDK for media and clicks. The other callbacks only log.
 */
package app.ads.loader;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.ixnevio.voicetyping.translator.tts.stt.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FbNativeAdListener implements NativeAdListener {
    public final Activity activity;
    public final NativeAdLayout adLayout;
    public final NativeAd nativeAd;
    public final int layoutRes;

    public FbNativeAdListener(String adUnitId, NativeAd nativeAd, Activity activity, NativeAdLayout adLayout, int layoutRes) {
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.adLayout = adLayout;
        this.layoutRes = layoutRes;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        NativeAd nativeAd = this.nativeAd;
        Activity activity = this.activity;
        NativeAdLayout nativeAdLayout = this.adLayout;
        int layoutRes = this.layoutRes;
        // Detaches the ad from any view it was bound to earlier before binding it to the new one.
        nativeAd.unregisterView();
        // attachToRoot is false, so the inflated view itself is returned and added explicitly
        // below, while nativeAdLayout still supplies its layout params.
        View adView = LayoutInflater.from(activity).inflate(layoutRes, nativeAdLayout, false);
        Intrinsics.checkNotNullExpressionValue(adView, "inflater.inflate(layoutRes, nativeAdLayout, false)");
        // Each call adds another child; earlier children of the layout are not removed here.
        nativeAdLayout.addView(adView);
        // Looked up across the whole activity rather than in adView, so the container must be in
        // the activity's view tree; when it is absent, no AdOptionsView is shown.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        if (adChoicesContainer != null) {
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }
        // Each lookup below must succeed. The null check throws if the inflated layout lacks the
        // id, and each cast requires a view of the matching type (MediaView, TextView or Button).
        View iconView = adView.findViewById(R.id.native_ad_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "adView.findViewById(R.id.native_ad_icon)");
        MediaView adIcon = (MediaView) iconView;
        View titleView = adView.findViewById(R.id.native_ad_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "adView.findViewById(R.id.native_ad_title)");
        TextView adTitle = (TextView) titleView;
        View mediaView = adView.findViewById(R.id.native_ad_media);
        Intrinsics.checkNotNullExpressionValue(mediaView, "adView.findViewById(R.id.native_ad_media)");
        MediaView adMedia = (MediaView) mediaView;
        View bodyView = adView.findViewById(R.id.native_ad_body);
        Intrinsics.checkNotNullExpressionValue(bodyView, "adView.findViewById(R.id.native_ad_body)");
        TextView adBody = (TextView) bodyView;
        View sponsoredView = adView.findViewById(R.id.native_ad_sponsored_label);
        Intrinsics.checkNotNullExpressionValue(sponsoredView, "adView.findViewById(R.id.native_ad_sponsored_label)");
        TextView adSponsoredLabel = (TextView) sponsoredView;
        View callToActionView = adView.findViewById(R.id.native_ad_call_to_action);
        Intrinsics.checkNotNullExpressionValue(callToActionView, "adView.findViewById(R.id.native_ad_call_to_action)");
        Button callToActionButton = (Button) callToActionView;
        // The title view shows the advertiser name.
        adTitle.setText(nativeAd.getAdvertiserName());
        adBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE rather than GONE, so the button keeps its space when the ad has no call to action.
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToActionButton.setText(nativeAd.getAdCallToAction());
        adSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the body, icon
        // and label are not.
        ArrayList clickableViews = new ArrayList();
        clickableViews.add(adTitle);
        clickableViews.add(callToActionButton);
        // adMedia receives the main media and adIcon the icon. Registration lets the SDK fill them
        // and track clicks on clickableViews.
        nativeAd.registerViewForInteraction(adView, adMedia, adIcon, clickableViews);
        Log.d("FbNativeAd", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // stringPlus concatenates the two, writing "null" as text when the message is missing.
        Log.e("FbNativeAd", Intrinsics.stringPlus("Native ad failed to load: ", adError.getErrorMessage()));
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("FbNativeAd", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("FbNativeAd", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.e("FbNativeAd", "Native ad finished downloading all assets.");
    }
}
