/*
 * Replaces TextToSpeech's rate and pitch setters under Robolectric, keeping the last values in
 * static fields. Those values outlast engine instances until overwritten.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Robolectric's TextToSpeech shadow, also recording the speech rate and pitch set on it.
 */
@Implements(TextToSpeech.class)
public class ShadowSpeechSettings extends ShadowTextToSpeech {
    public static float speechRate;
    public static float pitch;

    @Implementation
    protected int setSpeechRate(float rate) {
        speechRate = rate;
        // Returning SUCCESS lets callers continue as if the engine accepted the value.
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int setPitch(float value) {
        pitch = value;
        return TextToSpeech.SUCCESS;
    }
}
