// Stand-in for Facebook Audience Network's MediaView (the Audience Network SDK is not served by the
// registry): a real view for an ad's image or icon; the placeholder ads have no media, so it stays
// empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
