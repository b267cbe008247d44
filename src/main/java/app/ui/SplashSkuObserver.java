/*
 * Observer that keeps the stored purchase flag in step with the latest SKU list on the splash
 * screen. For each emitted list it looks for the monthly subscription SKU and writes
 * KEY_IS_PURCHASED into the private "preferenceName" preferences: true when that SKU can no longer
 * be purchased, false otherwise. Other SKUs are skipped, and an empty list or one without that SKU
 * leaves the flag untouched.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails;
import com.ixnevio.voicetyping.translator.tts.stt.ui.SplashActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplashSkuObserver implements Observer {
    public final SplashActivity activity;

    public SplashSkuObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Context activity = this.activity;
        int requestCode = SplashActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // The observed value must be a list of AugmentedSkuDetails, and a null list fails the
        // check below.
        Iterable entry = (List) t;
        Intrinsics.checkNotNullExpressionValue(entry, "skuList");
        int index = 0;
        for (Object element : entry) {
            // The index becomes negative only if it overflows int, which needs more than
            // Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            AugmentedSkuDetails item = (AugmentedSkuDetails) element;
            // If the SKU appears more than once, each match writes the flag and the last match
            // wins.
            if (Intrinsics.areEqual(item.getSku(), "sku_monthlysub_alt")) {
                SharedPreferences.Editor prefs;
                // The subscription counts as purchased when it can no longer be bought
                if (!item.getCanPurchase()) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intrinsics.checkNotNullParameter("KEY_IS_PURCHASED", "key");
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("preferenceName", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "activity.getSharedPreferences(\"preferenceName\", Context.MODE_PRIVATE)");
                    prefs = sharedPreferences.edit();

                    prefs.putBoolean("KEY_IS_PURCHASED", true);
                } else {

                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intrinsics.checkNotNullParameter("KEY_IS_PURCHASED", "key");
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("preferenceName", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "activity.getSharedPreferences(\"preferenceName\", Context.MODE_PRIVATE)");
                    prefs = sharedPreferences.edit();

                    prefs.putBoolean("KEY_IS_PURCHASED", false);
                }

                // apply saves the value chosen above, for example false for an SKU whose
                // getCanPurchase returns true.
                prefs.apply();
            }

            ++index;
        }
    }
}
