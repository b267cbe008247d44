/*
 * Turns seek bar progress into a text-to-speech pitch on every change. The value is stored in the
 * shared static LanguageSettings.pitch field and saved as "Pitch" in the private "preferenceName"
 * preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.ixnevio.voicetyping.translator.tts.stt.ui.SettingActivity;

import app.settings.LanguageSettings;

public final class PitchSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingActivity activity;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public PitchSeekListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The pitch is progress divided by 10, so 15 gives 1.5. Progress 0 is raised to 0.1 so the
        // pitch is never zero.
        LanguageSettings.pitch = progress == 0 ? 0.1f : progress / 10.0f;
        float pitch = LanguageSettings.pitch;
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat("Pitch", pitch);
        // apply writes to disk asynchronously, while the static field already holds the new value.
        editor.apply();
    }
}
