/*
 * Receives the speech recognizer's result for the conversation fragment. It sends the first
 * recognized phrase to ConversationViewModel.translate with the fragment's viewType and a new
 * ChatMessageAddLambda as the callback, which adds the translated message to the chat. Any other
 * result code shows a "Speak Again!" toast when a context is available.
 */
package app.chat.ui.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.ads.AdsKt;
import app.viewmodel.ConversationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechResultHandler implements ActivityResultCallback<ActivityResult> {

    public final ConversationFragment host;

    public SpeechResultHandler(final ConversationFragment conversationFragment) {
        this.host = conversationFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        final ConversationFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // A cancelled or failed recognition only shows a toast.
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            // A missing intent or results extra leaves results null, and the check below throws;
            // an empty phrase is still passed on to translate.
            final ArrayList<String> results = data == null ? null : data.getStringArrayListExtra("android.speech.extra.RESULTS");
            Intrinsics.checkNotNull(results);
            final String inputString = results.get(0);
            Log.e("chatMessages*", Intrinsics.stringPlus("inputString : ", inputString));
            ConversationViewModel viewModel = host.getViewModel();
            Intrinsics.checkNotNullExpressionValue(inputString, "inputString");
            ConversationViewModel.translate(viewModel, inputString, host.viewType, false, new ChatMessageAddLambda(host), 4);
        } else {
            Context context = host.getContext();
            if (context != null) {
                AdsKt.showToast(context, "Speak Again!");
            }
        }
    }
}
