/*
 * Wraps one TextToSpeech engine per instance. ttsInitialization must run first to create it.
 * forSpeak then builds a speak action from the saved rate and pitch. It runs that action at once
 * if the engine already reported success; otherwise it parks it in pendingSpeech for the init
 * listener to run. Only the newest request is kept, because each call overwrites the pending one.
 */
package com.ixnevio.voicetyping.translator.tts.stt.tts;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import app.settings.LanguageSettings;

/**
 * Speaks text with Android's TextToSpeech at the speech rate and pitch saved in the settings.
 * Text given before the engine is ready is spoken once it is.
 */
public final class TextToSpeak {
    public TextToSpeech textToSpeech;
    public boolean isReady;
    public Runnable pendingSpeech;

    public final void ttsInitialization(Activity activity) {
        isReady = false;
        // The init callback may arrive after forSpeak has been called. A failed init leaves
        // isReady false, and any pending speech is never run.
        textToSpeech = new TextToSpeech(activity.getApplicationContext(), status -> {
            isReady = status == TextToSpeech.SUCCESS;
            if (isReady && pendingSpeech != null) {
                pendingSpeech.run();
                pendingSpeech = null;
            }
        });
    }

    public final void forSpeak(String text, String languageCode, Context context) {
        // Rate and pitch are read again on every call, so a change made on the settings screen
        // applies to the next utterance.
        SharedPreferences preferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        float speechRate = preferences.getFloat("Speech", LanguageSettings.speechRate);
        float pitch = preferences.getFloat("Pitch", LanguageSettings.pitch);
        TextToSpeech engine = textToSpeech;
        // Before ttsInitialization there is no engine, and the text is dropped rather than queued.
        if (engine == null) {
            return;
        }
        pendingSpeech = () -> {
            engine.setLanguage(Locale.forLanguageTag(languageCode));
            engine.setSpeechRate(speechRate);
            engine.setPitch(pitch);
            // QUEUE_FLUSH cuts off whatever is still being spoken.
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "TextToSpeak");
        };
        if (isReady) {
            pendingSpeech.run();
            pendingSpeech = null;
        }
    }

    public final void stopTTS() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public final void shutdownTTS() {
        // Clearing the pending action keeps an init callback that arrives after this from
        // speaking.
        pendingSpeech = null;
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
    }
}
