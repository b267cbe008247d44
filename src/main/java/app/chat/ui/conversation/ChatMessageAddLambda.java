/*
 * Handles one translated chat message passed as the single argument of a Kotlin function. It
 * appends the message to the fragment's chat adapter and reports it to the fragment through
 * onTranslated. On every second message it also appends an extra row built from empty strings. It
 * then hides the included layout and scrolls the list toward its end. A null argument instead
 * shows a "Speak Again!" toast when the fragment has a context. SpeechResultHandler passes a new
 * instance as the callback to ConversationViewModel.translate.
 */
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

public final class ChatMessageAddLambda extends Lambda implements Function1 {

    /**
     * Fragment owning the adapter, binding, adCounter and onTranslated that this callback uses.
     */
    public final ConversationFragment host;

    public ChatMessageAddLambda(final ConversationFragment conversationFragment) {
        super(1);
        this.host = conversationFragment;
    }

    @Override
    public Object invoke(final Object value) {
        final ChatMessages message = (ChatMessages) value;
        Unit result = null;
        // Only a non-null message sets result, so result stays null exactly when the argument was
        // null; that null is what later triggers the toast.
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
                // If the adapter's list is null nothing is added, and position falls back to 0 for
                // the insert notification.
                messages.add(message);
            }
            final List<ChatMessages> currentMessages = chatAdaptor.messages;
            int position = 0;
            if (currentMessages == null) {
                position = 0;
            } else {
                // The new message is the last row.
                position = currentMessages.size() - 1;
            }
            chatAdaptor.notifyItemInserted(position);
            // onTranslated gets the message text and its output code after the row is already in
            // the adapter.
            host.onTranslated(message.getMessage(), message.getOutputCode());
            // adCounter lives on the fragment across calls: starting from 0, the first message
            // makes it 1 and nothing more happens; the second makes it 2, which resets it to 0 and
            // tries the extra row.
            if (++host.adCounter == 2) {
                // The counter starts over at two even when no item can be added.
                host.adCounter = 0;
                final Context context = host.getContext();
                boolean contextAlive;
                // The extra row is added only while the fragment is attached and AdsKt.isDestroyed
                // reports its context as not destroyed.
                if (context == null || AdsKt.isDestroyed(context)) {
                    contextAlive = false;
                } else {
                    contextAlive = true;
                }
                if (contextAlive) {
                    final ChatAdapter adAdaptor = host.chatAdaptor;
                    if (adAdaptor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                        throw null;
                    }
                    // The row has an empty string for every text field and 2 as the last
                    // constructor argument; the adapter is notified at the new last index, size -
                    // 1.
                    final ChatMessages adItem = new ChatMessages("", "", "", "", "", "", 2);
                    final List<ChatMessages> adMessages = adAdaptor.messages;
                    if (adMessages != null) {
                        adMessages.add(adItem);
                        final List<ChatMessages> currentAdMessages = adAdaptor.messages;
                        int adPosition = 0;
                        if (currentAdMessages != null) {
                            adPosition = currentAdMessages.size() - 1;
                        }
                        adAdaptor.notifyItemInserted(adPosition);
                    }
                    final FragmentActivity lifecycleActivity = host.getActivity();
                    if (lifecycleActivity != null) {
                        // The keyboard is hidden only on the path where the extra row was
                        // attempted, and only while an activity is attached.
                        AdsKt.hideKeyboard(lifecycleActivity);
                    }
                }
            }
            final ChatAdapter countAdaptor = host.chatAdaptor;
            if (countAdaptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            // This runs after any extra row, so the scroll target counts that row too.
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
            result = Unit.INSTANCE;
        }
        if (result == null) {
            final Context toastContext = this.host.getContext();
            if (toastContext != null) {
                AdsKt.showToast(toastContext, "Speak Again!");
            }
        }
        // Unit is returned on both paths, so the return value does not show whether the message
        // was null.
        return Unit.INSTANCE;
    }
}
