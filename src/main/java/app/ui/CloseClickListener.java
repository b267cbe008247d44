/*
 * Closes the subscription screen when its view is tapped, by finishing the activity it was
 * constructed with.
 */
package app.ui;

import android.view.View;

import com.ixnevio.voicetyping.translator.tts.stt.ui.SubscriptionActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public CloseClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
