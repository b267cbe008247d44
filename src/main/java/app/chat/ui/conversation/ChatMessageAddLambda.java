package app.chat.ui.conversation;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import java.util.List;

import app.chat.ui.actions.ChatAdapter;
import app.ui.binding.RecyclerImageBinding;
import app.ads.AdsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback from the translation that appends the translated message and updates the chat view.
 */
public final class ChatMessageAddLambda extends Lambda implements Function1 {

    public final ConversationFragment host;

    public ChatMessageAddLambda(final ConversationFragment conversationFragment) {
        super(1);
        this.host = conversationFragment;
    }

    @Override
    public Object invoke(final Object o) {
        final ChatMessages message = (ChatMessages) o;
        Unit result = null;
        // A null message means there was no translation; the toast at the end handles that case.
        if (message != null) {
            final ConversationFragment host = this.host;
            final ChatAdapter chatAdaptor = host.chatAdaptor;
            if (chatAdaptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            Intrinsics.checkNotNullParameter(message, "chatItem");
            final List<ChatMessages> messages = chatAdaptor.messages;
            if (messages != null) {
                messages.add(message);
            }
            final List<ChatMessages> messages2 = chatAdaptor.messages;
            int position = 0;
            if (messages2 == null) {
                position = 0;
            } else {
                // The new message is the last row.
                position = messages2.size() - 1;
            }
            chatAdaptor.notifyItemInserted(position);
            // Hands the translated text and output code back to the fragment.
            host.onTranslated(message.getMessage(), message.getOutputCode());
            // Every second message adds an extra item, but only while the context is alive.
            if (++host.adCounter == 2) {
                // The counter starts over at two even when no item can be added.
                host.adCounter = 0;
                final Context context2 = host.getContext();
                boolean contextAlive;
                if (context2 == null || AdsKt.isDestroyed(context2)) {
                    contextAlive = false;
                } else {
                    contextAlive = true;
                }
                if (contextAlive) {
                    final ChatAdapter chatAdaptor2 = host.chatAdaptor;
                    if (chatAdaptor2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                        throw null;
                    }
                    // The extra item goes at the end, after the message that triggered it.
                    final ChatMessages chatMessages = new ChatMessages("", "", "", "", "", "", 2);
                    final List<ChatMessages> messages3 = chatAdaptor2.messages;
                    if (messages3 != null) {
                        messages3.add(chatMessages);
                        final List<ChatMessages> messages4 = chatAdaptor2.messages;
                        int position2 = 0;
                        if (messages4 != null) {
                            position2 = messages4.size() - 1;
                        }
                        chatAdaptor2.notifyItemInserted(position2);
                    }
                    final FragmentActivity lifecycleActivity = host.getActivity();
                    if (lifecycleActivity != null) {
                        // Hides the keyboard so the newly added item is not covered.
                        AdsKt.hideKeyboard(lifecycleActivity);
                    }
                }
            }
            final ChatAdapter chatAdaptor3 = host.chatAdaptor;
            if (chatAdaptor3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            // The placeholder view is hidden only when there are items to show.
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
                // Scrolls to the end so the latest item is visible.
                recyclerView.smoothScrollToPosition(chatAdaptor4.getItemCount());
            }
            result = Unit.INSTANCE;
        }
        // result stays null only when the message was null.
        if (result == null) {
            final Context context3 = this.host.getContext();
            if (context3 != null) {
                AdsKt.showToast(context3, "Speak Again!");
            }
        }
        return Unit.INSTANCE;
    }
}
