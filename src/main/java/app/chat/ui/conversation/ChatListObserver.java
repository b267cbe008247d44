/*
 * Refreshes the conversation fragment's chat list each time the observed value changes. A
 * non-empty list replaces the adapter's contents in two notified steps, clear and then refill. If
 * rows exist afterwards, it hides the included layout's root view and scrolls the list toward its
 * end. It then sets the fragment's adPending flag from the row count. Every path, including a null
 * or empty list, ends by calling updateEmptyState on the fragment.
 */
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

public final class ChatListObserver implements Observer {

    /**
     * Fragment whose chatAdaptor, binding, adPending and updateEmptyState this observer reads and
     * writes; it is set once in the constructor.
     */
    public final ConversationFragment host;

    public ChatListObserver(final ConversationFragment conversationFragment) {
        this.host = conversationFragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final ConversationFragment host = this.host;
        final List messagesList = (List) value;
        Intrinsics.checkNotNullParameter(host, "this$0");
        boolean isEmpty = true;
        // A null value counts as an empty list: both skip the refill and go straight to
        // updateEmptyState, leaving the adapter's current rows in place.
        if (messagesList != null && !messagesList.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            Intrinsics.checkNotNullExpressionValue(messagesList, "messagesList");
            Log.e("RecentFiles", Intrinsics.stringPlus("Size : ", Integer.valueOf(messagesList.size())));
            final ChatAdapter chatAdaptor = host.chatAdaptor;
            // Each read of chatAdaptor or binding is checked again; if the fragment has not set it
            // yet, an UninitializedPropertyAccessException stops the update at that point.
            if (chatAdaptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            // Clearing and notifying before the refill replaces the shown list wholesale instead
            // of appending to it; if the adapter's list is null, the clear and addAll are skipped
            // but both notifications still run.
            final List<ChatMessages> messages = chatAdaptor.messages;
            if (messages != null) {
                messages.clear();
            }
            chatAdaptor.notifyDataSetChanged();
            final ChatAdapter refillAdaptor = host.chatAdaptor;
            if (refillAdaptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            Intrinsics.checkNotNullParameter(messagesList, "chatList");
            final List refillMessages = refillAdaptor.messages;
            if (refillMessages != null) {
                refillMessages.addAll(messagesList);
            }
            refillAdaptor.notifyDataSetChanged();
            final ChatAdapter countAdaptor = host.chatAdaptor;
            if (countAdaptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            // The included layout is hidden and the list scrolled only when rows are present, and
            // the item count itself is used as the scroll target.
            if (countAdaptor.getItemCount() > 0) {
                final RecyclerImageBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ConstraintLayout root = binding.include.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "binding.include.root");
                AdsKt.hideView(root);
                final RecyclerImageBinding listBinding = host.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final RecyclerView recyclerView = listBinding.recyclerView;
                final ChatAdapter scrollAdaptor = host.chatAdaptor;
                if (scrollAdaptor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                    throw null;
                }
                recyclerView.smoothScrollToPosition(scrollAdaptor.getItemCount());
            }
            final ChatAdapter adAdaptor = host.chatAdaptor;
            if (adAdaptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            // With three or more rows adPending becomes true, and with one or two it is reset to
            // false: 2 rows gives false, 3 gives true.
            host.adPending = adAdaptor.getItemCount() > 2;
        }
        host.updateEmptyState();
    }
}
