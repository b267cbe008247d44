/*
 * Loads the saved speech rate and pitch into two seek bars, then attaches listeners to them, to
 * the clear-history title and to the back image.
 */
package com.ixnevio.voicetyping.translator.tts.stt.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.di.BaseActivity;
import app.settings.LanguageSettings;
import app.ui.BackClickListener;
import app.ui.ClearHistoryClickListener;
import app.ui.PitchSeekListener;
import app.ui.SpeechSeekListener;
import app.ui.binding.AudioControlBinding;

/**
 * Settings: speech rate and pitch of the text-to-speech (tenths, as saved), clearing the chat
 * history, and back.
 */
public final class SettingActivity extends BaseActivity {
    public static int REQUEST_CODE = 3;
    public AudioControlBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioControlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences preferences = getSharedPreferences("preferenceName", MODE_PRIVATE);
        // Progress is the saved value times ten, rounded: a rate of 1.5 shows as 15. With no saved
        // value, the LanguageSettings default is used. The preferences file and keys are the same
        // ones TextToSpeak reads.
        binding.seekBarSpeed.setProgress(Math.round(preferences.getFloat("Speech", LanguageSettings.speechRate) * 10));
        binding.seekBarVolume.setProgress(Math.round(preferences.getFloat("Pitch", LanguageSettings.pitch) * 10));
        // Listeners are attached after setProgress, so the initial values are not reported to them
        // as changes.
        binding.seekBarSpeed.setOnSeekBarChangeListener(new SpeechSeekListener(this));
        binding.seekBarVolume.setOnSeekBarChangeListener(new PitchSeekListener(this));
        binding.textTitle.setOnClickListener(new ClearHistoryClickListener(this));
        binding.imageView.setOnClickListener(new BackClickListener(this));
    }
}
