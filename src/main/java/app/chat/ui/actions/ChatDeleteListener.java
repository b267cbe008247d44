/*
 * Handles a click on the delete icon of a left-side chat row. It animates imgDelete, calls
 * adapter.removeAdAfter with the row position and removes that index from adapter.messages. It
 * then notifies the RecyclerView, rebinds every remaining row and reports the deleted ChatMessages
 * to adapter.listener.onMessageDeleted. The position is fixed when the listener is built, so the
 * full rebind is what keeps later deletes pointing at the right index.
 */
package app.chat.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ChatItemLeftBinding;
import app.ads.AdsKt;
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDeleteListener implements View.OnClickListener {

    public final ChatAdapter adapter;
    public final ChatItemLeftBinding binding;
    /**
     * Adapter index of the row when it was bound; it goes stale once an earlier row is removed
     * without a rebind.
     */
    public final int position;
    public final ChatMessages chatMessages;

    public ChatDeleteListener(ChatAdapter chatAdapter, ChatItemLeftBinding chatItemLeftBinding, int position, ChatMessages chatMessages) {
        this.adapter = chatAdapter;
        this.binding = chatItemLeftBinding;
        this.position = position;
        this.chatMessages = chatMessages;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter adapter = this.adapter;
        ChatItemLeftBinding binding = this.binding;
        int position = this.position;
        ChatMessages chatMessages = this.chatMessages;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(chatMessages, "$chatMessages");
        Activity activity = adapter.activity;
        ImageView imgDelete = binding.imgDelete;
        Intrinsics.checkNotNullExpressionValue(imgDelete, "imgDelete");
        AdsKt.animateClick(activity, imgDelete);
        // This call comes first, so it runs while the message still occupies this index in
        // adapter.messages.
        adapter.removeAdAfter(position);
        List<ChatMessages> messages = adapter.messages;
        if (messages != null) {
            // List.remove(int) removes by index and throws IndexOutOfBoundsException unless
            // position is below the size; when messages is null nothing is removed, but the
            // notifications below still fire.
            messages.remove(position);
        }
        adapter.notifyItemRemoved(position);
        // Rebind every row so the positions captured by the listeners stay current
        List<ChatMessages> remainingMessages = adapter.messages;
        // Example: with 5 messages and position 2 deleted, 4 remain, rows 0 to 3 are rebound, and
        // the row that was at 3 gets a new listener holding position 2.
        adapter.notifyItemRangeChanged(0, remainingMessages == null ? 0 : remainingMessages.size());
        adapter.listener.onMessageDeleted(chatMessages);
    }
}
