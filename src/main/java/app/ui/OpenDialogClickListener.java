/*
 * Click listener for MainActivity that builds a new PurchaseDialog bound to the activity and shows
 * it, so each click creates its own dialog instance.
 */
package app.ui;

import android.view.View;

import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import app.dialog.PurchaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        PurchaseDialog dialog = new PurchaseDialog(activity);
        dialog.show();
    }

    public OpenDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
