/*
 * Click handler that starts free-form speech recognition in British English for the dictionary
 * fragment, with a prompt from the speech_prompt string. It launches through the fragment's
 * speechLauncher, so the result comes back to that launcher's registered callback.
 */
package app.chat.ui.conversation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixnevio.voicetyping.translator.tts.stt.R;

import app.ads.AdsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechLaunchClickListener implements View.OnClickListener {

    public final DictionaryFragment host;

    public SpeechLaunchClickListener(final DictionaryFragment dictionaryFragment) {
        this.host = dictionaryFragment;
    }

    @Override
    public final void onClick(final View view) {
        final DictionaryFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        final Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", "en-GB");
        intent.putExtra("android.speech.extra.PROMPT", host.getString(R.string.speech_prompt));
        // If launching throws, for example when no activity can handle the recognize intent, the
        // speech_not_supported text is shown as a toast, provided the fragment still has a
        // context.
        try {
            host.speechLauncher.launch(intent);
        } catch (final Exception ex) {
            final Context context = host.getContext();
            if (context != null) {
                final String message = host.getString(R.string.speech_not_supported);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.speech_not_supported)");
                AdsKt.showToast(context, message);
            }
        }
    }
}
