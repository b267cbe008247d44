/*
 * Receives a finished translation and turns it into a ChatMessages carrying the original text,
 * both language codes and names, and the chat type, then passes it to the callback. When saving is
 * requested, it first inserts the message through the view model's DatabaseHolder. It then hands
 * over the row read back as the last message, not the one it built.
 */
package app.viewmodel;

import app.billing.DatabaseHolder;
import com.ixnevio.voicetyping.translator.tts.stt.db.LocalDatabase;
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;
import com.ixnevio.voicetyping.translator.tts.stt.tts.Translation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class TranslationResultHandler implements Translation.TranslationCompleteListener {
    public final Function1<ChatMessages, Unit> callback;
    /**
     * Holds the direction passed to translate, where 1 means input to output.
     */
    public final int chatType;
    public final boolean saveToDatabase;
    public final String sourceCode;
    public final String sourceLanguage;
    public final String sourceText;
    public final String targetCode;
    public final String targetLanguage;
    public final ConversationViewModel viewModel;

    public TranslationResultHandler(String sourceText, String sourceCode, String targetCode, String sourceLanguage, String targetLanguage, int chatType, boolean saveToDatabase, ConversationViewModel viewModel, Function1<? super ChatMessages, Unit> callback) {
        this.sourceText = sourceText;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.chatType = chatType;
        this.saveToDatabase = saveToDatabase;
        this.viewModel = viewModel;
        // The wildcard type is narrowed by an unchecked cast; only a ChatMessages or null is ever
        // passed to the callback here.
        this.callback = (Function1<ChatMessages, Unit>) callback;
    }

    @Override
    public void onTranslated(String translation, String language) {
        // A failed request has no translation: the listener gets null, as for empty input.
        if (translation == null) {
            this.callback.invoke(null);
            return;
        }
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(language, "language");
        ChatMessages chatModel = new ChatMessages(translation, this.sourceText, this.sourceCode, this.targetCode, this.sourceLanguage, this.targetLanguage, this.chatType);
        if (this.saveToDatabase) {
            DatabaseHolder databaseHolder = this.viewModel.repository;
            Objects.requireNonNull(databaseHolder);
            Intrinsics.checkNotNullParameter(chatModel, "chatModel");
            LocalDatabase localDatabase = databaseHolder.localDatabase;
            if (localDatabase != null) {
                // The insert and the read-back run on the same thread that called onTranslated,
                // and the callback gets the row returned by getLastMessage, not chatModel.
                localDatabase.getChatMessagesDao().insertAll(chatModel);
                LocalDatabase readBackDatabase = databaseHolder.localDatabase;
                if (readBackDatabase != null) {
                    ChatMessages lastChatMessage = readBackDatabase.getChatMessagesDao().getLastMessage();
                    // If the read-back finds nothing, the callback is not called at all, unlike
                    // the failed-translation case, which passes null.
                    if (lastChatMessage != null) {
                        this.callback.invoke(lastChatMessage);
                        return;
                    }
                    return;
                }
                // A missing database throws here rather than falling back to the unsaved message.
                Intrinsics.throwUninitializedPropertyAccessException("localDatabase");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("localDatabase");
            throw null;
        }
        // Without saving, the built message goes straight to the callback and nothing is stored.
        this.callback.invoke(chatModel);
    }
}
