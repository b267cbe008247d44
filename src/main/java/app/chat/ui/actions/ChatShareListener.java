/*
 * Handles a click on the share icon of a left-side chat row. It keeps the adapter, the row binding
 * and the message captured at creation. On a click it animates imgShare through
 * AdsKt.animateClick, then passes the adapter's activity and the message text to AdsKt.shareText.
 * The text is taken from the stored ChatMessages, not read back from the row's views.
 */
package app.chat.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ChatItemLeftBinding;
import app.ads.AdsKt;
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import kotlin.jvm.internal.Intrinsics;

public final class ChatShareListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ChatItemLeftBinding binding;
    public final ChatMessages chatMessages;

    public ChatShareListener(ChatAdapter chatAdapter, ChatItemLeftBinding chatItemLeftBinding, ChatMessages chatMessages) {
        this.adapter = chatAdapter;
        this.binding = chatItemLeftBinding;
        this.chatMessages = chatMessages;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter adapter = this.adapter;
        ChatItemLeftBinding binding = this.binding;
        ChatMessages chatMessages = this.chatMessages;
        // These checks throw a NullPointerException with the given name if a constructor argument
        // was null, before any view is touched.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(chatMessages, "$chatMessages");
        Activity activity = adapter.activity;
        ImageView imgShare = binding.imgShare;
        Intrinsics.checkNotNullExpressionValue(imgShare, "imgShare");
        AdsKt.animateClick(activity, imgShare);
        // Only the message text is passed on; the output code and other fields of the model are
        // not used here.
        AdsKt.shareText(adapter.activity, chatMessages.getMessage());
    }
}
