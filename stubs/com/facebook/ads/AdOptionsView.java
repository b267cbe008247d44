// Stand-in for Facebook Audience Network's AdOptionsView (the Audience Network SDK is not served by
// the registry): a real LinearLayout for an ad's options; the placeholder ads have none, so it stays
// empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
