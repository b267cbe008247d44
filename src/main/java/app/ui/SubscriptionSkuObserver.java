/*
 * Observer on the subscription screen that handles each SKU list. It logs every SKU title and
 * shows the monthly subscription's price in the binding's price text view. When that SKU can no
 * longer be purchased, it records KEY_IS_PURCHASED as true, shows a toast and restarts at
 * MainActivity. Unlike the splash observer, it leaves the stored flag unchanged while the SKU is
 * still purchasable.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.binding.ItemActionBinding;

import com.safedk.android.utils.Logger;
import com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails;
import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;
import com.ixnevio.voicetyping.translator.tts.stt.ui.SubscriptionActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSkuObserver implements Observer {
    public final SubscriptionActivity activity;

    public SubscriptionSkuObserver(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        SubscriptionActivity activity = this.activity;
        int requestCode = SubscriptionActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // A null list fails the check below, and the index guard throws only after int overflow.
        Iterable entry = (List) t;
        Intrinsics.checkNotNullExpressionValue(entry, "skuList");
        int index = 0;

        for (Object element : entry) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            AugmentedSkuDetails item = (AugmentedSkuDetails) element;
            String title = item.getTitle();
            // Every SKU's title is logged, and a null title is logged as the text "null".
            Log.d("Subscription_Event", String.valueOf(title));
            if (Intrinsics.areEqual(item.getSku(), "sku_monthlysub_alt")) {
                ItemActionBinding binding = activity.binding;
                // The price is written only after the activity's binding has been set. Otherwise
                // this throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.txtPrice.setText(item.getPrice());
                // The subscription counts as purchased when it can no longer be bought
                if (!item.getCanPurchase()) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intrinsics.checkNotNullParameter("KEY_IS_PURCHASED", "key");
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("preferenceName", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "activity.getSharedPreferences(\"preferenceName\", Context.MODE_PRIVATE)");
                    SharedPreferences.Editor prefs = sharedPreferences.edit();

                    prefs.putBoolean("KEY_IS_PURCHASED", true);
                    // apply writes the flag asynchronously, and it is queued before the activity
                    // stack is cleared.
                    prefs.apply();
                    Toast.makeText(activity, "SuccessFully Purchased", Toast.LENGTH_SHORT).show();
                    // finishAffinity closes this activity and those below it in the same task, and
                    // MainActivity is then launched as a fresh start.
                    activity.finishAffinity();
                    startActivity(activity, new Intent(activity, MainActivity.class));
                }
            }

            ++index;
        }
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivity(Activity activity, Intent intent) {
        // The log line is written even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
