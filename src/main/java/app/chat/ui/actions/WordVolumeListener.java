/*
 * Handles a click on the volume icon of a right-side chat row. It animates imgVolume, then passes
 * the captured message's text and output code to adapter.listener.onTranslated. Nothing else
 * happens here, so what follows the click depends entirely on the adapter's listener.
 */
package app.chat.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ChatItemRightBinding;
import app.ads.AdsKt;
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import kotlin.jvm.internal.Intrinsics;

public final class WordVolumeListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ChatItemRightBinding binding;
    public final ChatMessages chatMessages;

    public WordVolumeListener(ChatAdapter chatAdapter, ChatItemRightBinding chatItemRightBinding, ChatMessages chatMessages) {
        this.adapter = chatAdapter;
        this.binding = chatItemRightBinding;
        this.chatMessages = chatMessages;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter adapter = this.adapter;
        ChatItemRightBinding binding = this.binding;
        ChatMessages chatMessages = this.chatMessages;
        // Each check throws a NullPointerException naming the field if the constructor stored
        // null, so the click fails before animating.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(chatMessages, "$chatMessages");
        Activity activity = adapter.activity;
        ImageView imgVolume = binding.imgVolume;
        Intrinsics.checkNotNullExpressionValue(imgVolume, "imgVolume");
        AdsKt.animateClick(activity, imgVolume);
        // Both values are read from the captured ChatMessages when the click happens. No markup is
        // stripped and no fixed language is passed: the model's own output code is used.
        adapter.listener.onTranslated(chatMessages.getMessage(), chatMessages.getOutputCode());
    }
}
