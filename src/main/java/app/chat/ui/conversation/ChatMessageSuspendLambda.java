/*
 * Coroutine body, run through Kotlin's suspend machinery, that inserts one extra row built from
 * empty strings into the conversation fragment's chat adapter, two places before the end of the
 * list. It never suspends: invokeSuspend runs straight through and returns Unit. invoke builds a
 * fresh instance with the given continuation and runs it at once, and create builds one the same
 * way for the coroutine runtime.
 */
package app.chat.ui.conversation;

import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import java.util.List;

import app.chat.ui.actions.ChatAdapter;
import app.ads.AdsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ixnevio.voicetyping.translator.tts.stt.ui.fragment.ConversationFragment$onViewCreated$2$1$1$1", f = "ConversationFragment.kt", l = {}, m = "invokeSuspend")
public final class ChatMessageSuspendLambda extends SuspendLambda implements Function1<Object, Object> {

    public final ConversationFragment host;

    public ChatMessageSuspendLambda(ConversationFragment conversationFragment, Continuation<? super ChatMessageSuspendLambda> continuation) {
        super(1, (Continuation) continuation);
        this.host = conversationFragment;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChatMessageSuspendLambda(this.host, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object argument) {
        final Continuation continuation = (Continuation) argument;
        final ChatMessageSuspendLambda lambda = new ChatMessageSuspendLambda(this.host, continuation);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the value handed in carries a failure, which the coroutine runtime requires
        // before the body runs.
        kotlin.ResultKt.throwOnFailure(o);
        final ChatAdapter chatAdaptor = this.host.chatAdaptor;
        if (chatAdaptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
            throw null;
        }
        // Nothing is inserted once the adapter's activity is destroyed.
        if (!AdsKt.isDestroyed(chatAdaptor.activity)) {
            final ChatMessages adItem = new ChatMessages("", "", "", "", "", "", 2);
            final List<ChatMessages> messages = chatAdaptor.messages;
            // Insertion needs at least three rows. With 5 rows the item goes to index 3, the list
            // grows to 6 and 6 - 3 = 3 is notified; with 2 rows nothing happens.
            if (messages != null && messages.size() - 2 > 0) {
                messages.add(messages.size() - 2, adItem);
                // The list has grown by one, so the new item sits at size - 3.
                chatAdaptor.notifyItemInserted(messages.size() - 3);
            }
        }
        return Unit.INSTANCE;
    }
}
