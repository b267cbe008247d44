/*
 * A dialog built from TextPairBinding whose value view serves as the Continue button; a tap
 * dismisses the dialog and then starts SubscriptionActivity.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevio.voicetyping.translator.tts.stt.ui.SubscriptionActivity;

import app.ui.binding.TextPairBinding;

/**
 * Offers the subscription; Continue opens the subscription screen.
 */
public final class PurchaseDialog extends Dialog {
    public final Activity activity;

    public PurchaseDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextPairBinding binding = TextPairBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.value.setOnClickListener(v -> {
            // The dialog is dismissed first; the stored activity, not the dialog, starts the new
            // screen.
            dismiss();
            activity.startActivity(new Intent(activity, SubscriptionActivity.class));
        });
    }
}
