/*
 * Runnable that delivers a finished translation: when run, it passes the stored text and the
 * translation's language to the translation's completion listener.
 */
package app.translate;

import com.ixnevio.voicetyping.translator.tts.stt.tts.Translation;

public final class TranslationCallbackRunner implements Runnable {
    public final Translation translation;
    public final String text;

    public TranslationCallbackRunner(Translation translation, String text) {
        this.translation = translation;
        this.text = text;
    }

    @Override
    public final void run() {
        Translation.TranslationCompleteListener listener;
        listener = translation.translationComplete;
        // With no listener set, running this does nothing.
        if (listener != null) {
            listener.onTranslated(text, translation.language);
        }
    }
}
