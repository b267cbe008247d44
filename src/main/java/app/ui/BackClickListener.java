/*
 * Click listener that forwards a view click to SettingActivity.onBackPressed, so the tapped view
 * acts like the system back button on the settings screen.
 */
package app.ui;

import android.view.View;

import com.ixnevio.voicetyping.translator.tts.stt.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View v) {
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    public BackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

}
