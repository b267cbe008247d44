package app.chat.ui.conversation;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import java.util.List;

import app.chat.ui.actions.ChatAdapter;
import app.ui.binding.RecyclerImageBinding;
import app.ads.AdsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors the view model's message list into the chat adapter and updates the empty-state view.
 */
public final class ChatListObserver implements Observer {

    public final ConversationFragment host;

    public ChatListObserver(final ConversationFragment conversationFragment) {
        this.host = conversationFragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        final ConversationFragment host = this.host;
        final List list = (List) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");
        boolean isEmpty = true;
        // A null or empty list leaves the adapter untouched, but the empty state is still
        // refreshed below.
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            Intrinsics.checkNotNullExpressionValue(list, "messagesList");
            Log.e("RecentFiles", Intrinsics.stringPlus("Size : ", Integer.valueOf(list.size())));
            final ChatAdapter chatAdaptor = host.chatAdaptor;
            if (chatAdaptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            final List<ChatMessages> messages = chatAdaptor.messages;
            // The adapter's own list is cleared and refilled rather than replaced, so the adapter
            // keeps the same list reference.
            if (messages != null) {
                messages.clear();
            }
            chatAdaptor.notifyDataSetChanged();
            final ChatAdapter chatAdaptor2 = host.chatAdaptor;
            if (chatAdaptor2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            Intrinsics.checkNotNullParameter(list, "chatList");
            final List messages2 = chatAdaptor2.messages;
            if (messages2 != null) {
                messages2.addAll(list);
            }
            chatAdaptor2.notifyDataSetChanged();
            final ChatAdapter chatAdaptor3 = host.chatAdaptor;
            if (chatAdaptor3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            // The placeholder layout is hidden only when there is at least one item to show.
            if (chatAdaptor3.getItemCount() > 0) {
                final RecyclerImageBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ConstraintLayout root = binding.include.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "binding.include.root");
                AdsKt.hideView(root);
                final RecyclerImageBinding binding2 = host.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final RecyclerView recyclerView = binding2.recyclerView;
                final ChatAdapter chatAdaptor4 = host.chatAdaptor;
                if (chatAdaptor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                    throw null;
                }
                // Scrolls to the end so the newest message is visible after a reload.
                recyclerView.smoothScrollToPosition(chatAdaptor4.getItemCount());
            }
            final ChatAdapter chatAdaptor5 = host.chatAdaptor;
            if (chatAdaptor5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            // Set only when more than two items exist: 3 items gives true, 2 gives false.
            host.adPending = chatAdaptor5.getItemCount() > 2;
        }
        // Runs for both empty and non-empty lists so the empty view always matches the data.
        host.updateEmptyState();
    }
}
