package app.ui;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.ixnevio.voicetyping.translator.tts.stt.ui.SettingActivity;

import app.settings.LanguageSettings;

public final class SpeechSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingActivity activity;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public SpeechSeekListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress 0 maps to 0.1, not 0; other values are tenths (10 gives 1.0, 25 gives 2.5). The
        // value is saved as "Speech" in "preferenceName", and apply() writes asynchronously.
        LanguageSettings.speechRate = i == 0 ? 0.1f : i / 10.0f;
        SettingActivity settingActivity = this.activity;
        float speechRate = LanguageSettings.speechRate;
        SharedPreferences sharedPreferences = settingActivity.getSharedPreferences("preferenceName", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat("Speech", speechRate);
        edit.apply();
    }
}
