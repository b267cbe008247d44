/*
 * Backs the translation chat screen. It loads the language list from a raw JSON resource, saves
 * the chosen input and output languages to shared preferences and to the static LanguageSettings,
 * runs translations in either direction, and loads saved chat history into chatMessages.
 * initTextToSpeech must run first, because it creates the Translation that translate needs and
 * sets up speech output. Results come back through a TranslationResultHandler, which may store
 * them through the same DatabaseHolder that history is read from.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.gson.Gson;
import com.ixnevio.voicetyping.translator.tts.stt.R;
import app.billing.DatabaseHolder;
import com.ixnevio.voicetyping.translator.tts.stt.db.LocalDatabase;
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;
import com.ixnevio.voicetyping.translator.tts.stt.model.LanguageEntity;
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoLanguages;
import com.ixnevio.voicetyping.translator.tts.stt.tts.TextToSpeak;
import com.ixnevio.voicetyping.translator.tts.stt.tts.Translation;
import app.update.TranslationWorker;
import app.settings.LanguageSettings;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ConversationViewModel extends ViewModel {
    /**
     * Filled by loadAllHistory through postValue, so observers receive the whole stored history as
     * one list.
     */
    public final MutableLiveData<List<ChatMessages>> chatMessages;
    public String inputLanguageName;
    /**
     * Cache for loadLanguages, read from the resource only while empty, and indexed by the save
     * and name methods.
     */
    public final ArrayList<LanguageEntity> languages;
    public String outputLanguageCode;
    /**
     * Starts empty and nothing in this class fills it, yet restoreLanguagePreferences and
     * getDorbeNoLanguageNames read from it.
     */
    public List<DorbeNoLanguages> dorbeNoLanguages;
    public final DatabaseHolder repository;
    public final TextToSpeak textToSpeak;
    /**
     * Created by initTextToSpeech; translate throws an uninitialized-property exception while this
     * is null.
     */
    public Translation translation;

    public ConversationViewModel(DatabaseHolder repository) {
        Intrinsics.checkNotNullParameter(repository, "conversationRepository");
        this.repository = repository;
        this.languages = new ArrayList<>();
        this.dorbeNoLanguages = new ArrayList();
        this.chatMessages = new MutableLiveData<>();
        this.textToSpeak = new TextToSpeak();
        this.outputLanguageCode = "";
        this.inputLanguageName = "";
    }

    // Default-argument bridge: mask bit 2 defaults the direction to 1, bit 4 defaults saving to true
    public static void translate(ConversationViewModel viewModel, String inputString, int direction, boolean saveToDatabase,
            Function1 listener, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            direction = 1;
        }
        boolean save = (defaultsMask & 4) != 0 ? true : saveToDatabase;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(inputString, "inputString");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Empty input never reaches the translator: the listener gets null straight away.
        if (inputString.length() > 0) {
            String sourceCode;
            String sourceName;
            String targetName;
            String targetCode;
            // Direction 1 translates from the input language to the output language; any other
            // value swaps both the codes and the names. Example: with input en and output fr,
            // direction 1 sends source en and target fr, while direction 2 sends source fr and
            // target en.
            if (direction == 1) {
                targetCode = LanguageSettings.outputLanguageCode;
                sourceCode = LanguageSettings.inputLanguageCode;
                targetName = LanguageSettings.outputLanguageName;
                sourceName = LanguageSettings.inputLanguageName;
            } else {
                targetCode = LanguageSettings.inputLanguageCode;
                sourceCode = LanguageSettings.outputLanguageCode;
                targetName = LanguageSettings.inputLanguageName;
                sourceName = LanguageSettings.outputLanguageName;
            }
            Translation translation = viewModel.translation;
            if (translation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translation");
                throw null;
            }
            // Arguments go in the order text, target, source, the reverse of the handler
            // constructor's source-then-target order.
            translation.runTranslation(inputString, targetCode, sourceCode);
            Translation translationForResult = viewModel.translation;
            if (translationForResult == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translation");
                throw null;
            }
            // The handler captures this request's languages and its direction, and the direction
            // becomes the stored message's chat type.
            translationForResult.setTranslationComplete(new TranslationResultHandler(inputString, sourceCode, targetCode, sourceName,
                    targetName, direction, save, viewModel, listener));
        } else {
            listener.invoke(null);
        }
    }

    /**
     * Translates from the input to the output language, saving the result only when isChat is set.
     */
    public final void translate(String inputString, boolean isChat, Function1<? super ChatMessages, Unit> listener) {
        // Mask 2 sets only bit 2, so the bridge forces direction 1 and keeps isChat as the save
        // flag, because bit 4 is clear.
        translate(this, inputString, 1, isChat, listener, 2);
    }

    public final void loadAllHistory() {
        // Reads every stored chat message, taking the database from the repository when the work
        // runs, not when it is built.
        @DebugMetadata(c = "com.ixnevio.voicetyping.translator.tts.stt.viewmodel.ConversationViewModel$getAllHistoryChat$1", f = "ConversationViewModel.kt", l = {}, m = "invokeSuspend")
        final class HistoryWork extends SuspendLambda implements Function1<Object, Object> {
            @Override
            public Object invoke(Object o) {
                Continuation completion = (Continuation) o;
                // Each invocation builds a new instance for the given continuation and runs its
                // body once with Unit.
                return new HistoryWork(completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                // Rethrows if the incoming resume value carries a failure, before the database is
                // touched.
                kotlin.ResultKt.throwOnFailure(o);
                LocalDatabase localDatabase = ConversationViewModel.this.repository.localDatabase;
                // A repository whose database was never set makes this throw instead of returning
                // an empty list.
                if (localDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localDatabase");
                    throw null;
                }
                return localDatabase.getChatMessagesDao().getAllMessages();
            }

            public HistoryWork(Continuation<? super HistoryWork> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new HistoryWork((Continuation) completion);
            }
        }
        // Created with a null continuation; a real one is passed in later through invoke.
        HistoryWork history = new HistoryWork(null);
        final class HistoryCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                List messages = (List) result;
                // postValue accepts the result from any thread, and LiveData delivers it to
                // observers on the main thread.
                ConversationViewModel.this.chatMessages.postValue(messages);
                return Unit.INSTANCE;
            }

            public HistoryCallback() {
                super(1);
            }
        }
        HistoryCallback callback = new HistoryCallback();
        Intrinsics.checkNotNullParameter(history, "work");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The work and the callback are handed to TranslationWorker, which is launched in a new
        // scope on the main dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslationWorker(callback, history, null));
    }

    public final ArrayList<LanguageEntity> loadLanguages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only an empty cache is refilled, so the resource is parsed once per view model. If the
        // resource holds an empty array, it is read again on every call.
        if (this.languages.isEmpty()) {
            ArrayList<LanguageEntity> cache = this.languages;
            InputStream rawStream = context.getResources().openRawResource(R.raw.languages);
            Intrinsics.checkNotNullExpressionValue(rawStream, "context.resources.openRawResource(R.raw.languages)");
            Charset charset = Charsets.UTF_8;
            Reader inputStreamReader = new InputStreamReader(rawStream, charset);
            // An InputStreamReader is never a BufferedReader, so the 8192-character wrapper is
            // always the branch taken.
            BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String text;
            // closeFinally closes the reader on both paths and passes along any failure from
            // readText, so a close failure does not hide it.
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            // Gson returns null for empty text, which the next check turns into an exception;
            // otherwise the whole resource must be a JSON array of language objects.
            Object parsed = new Gson().fromJson(text, LanguageEntity[].class);
            Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(text, Array<LanguageEntity>::class.java)");
            Object[] entries = (Object[]) parsed;
            Intrinsics.checkNotNullParameter(entries, "$this$toList");
            int length = entries.length;
            List list;
            // Zero entries add nothing, one entry goes through a single-element list, and larger
            // arrays are copied; all three end in addAll onto the cache, in file order.
            if (length != 0) {
                if (length != 1) {
                    Intrinsics.checkNotNullParameter(entries, "$this$toMutableList");
                    Intrinsics.checkNotNullParameter(entries, "$this$asCollection");
                    list = ArraysKt.toMutableList(entries);
                } else {
                    list = CollectionsKt.listOf(entries[0]);
                }
            } else {
                list = EmptyList.INSTANCE;
            }
            cache.addAll(list);
        }
        // The cached list itself is returned, so any caller that changes it also changes the
        // cache.
        return this.languages;
    }

    /**
     * Restores the phrase-book indices, defaulting to 3 and 4 when nothing is stored.
     * dorbeNoLanguages must already hold both indices, otherwise get throws
     * IndexOutOfBoundsException.
     */
    public final void restoreLanguagePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter("lastInputLanguageDorbeNo", "key");
        // Both indices come from the same private preference file that the chat methods write to,
        // but under separate keys, so phrase-book choices and chat choices do not overwrite each
        // other.
        LanguageSettings.phraseInputIndex = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getInt("lastInputLanguageDorbeNo", 3);
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter("lastOutputLanguageDorbeNo", "key");
        LanguageSettings.phraseOutputIndex = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getInt("lastOutputLanguageDorbeNo", 4);
        // Example: with nothing stored and a list of five entries, input reads entry 3 and output
        // reads entry 4; with only four entries, the output lookup throws.
        String inputLanguage = this.dorbeNoLanguages.get(LanguageSettings.phraseInputIndex).getLanguage();
        Intrinsics.checkNotNullParameter(inputLanguage, "<set-?>");
        LanguageSettings.inputLanguage = inputLanguage;
        String outputLanguage = this.dorbeNoLanguages.get(LanguageSettings.phraseOutputIndex).getLanguage();
        Intrinsics.checkNotNullParameter(outputLanguage, "<set-?>");
        LanguageSettings.outputLanguage = outputLanguage;
        String selectedInputLanguage = this.dorbeNoLanguages.get(LanguageSettings.phraseInputIndex).getLanguage();
        Intrinsics.checkNotNullParameter(selectedInputLanguage, "<set-?>");
        LanguageSettings.inputLanguage = selectedInputLanguage;
        String inputCode = this.dorbeNoLanguages.get(LanguageSettings.phraseInputIndex).getCode();
        Intrinsics.checkNotNullParameter(inputCode, "<set-?>");
        String selectedOutputLanguage = this.dorbeNoLanguages.get(LanguageSettings.phraseOutputIndex).getLanguage();
        Intrinsics.checkNotNullParameter(selectedOutputLanguage, "<set-?>");
        LanguageSettings.outputLanguage = selectedOutputLanguage;
        String outputCode = this.dorbeNoLanguages.get(LanguageSettings.phraseOutputIndex).getCode();
        Intrinsics.checkNotNullParameter(outputCode, "<set-?>");
        LanguageSettings.phraseOutputCode = outputCode;
    }

    public final ArrayList<String> getLanguageNames(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<String> names = new ArrayList<>();
        // Loads and caches the languages first if needed, so this works even before loadLanguages
        // has been called. Names come back in file order, in a new list on each call.
        Iterable iterable = loadLanguages(context);
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            // Reachable only after more than Integer.MAX_VALUE items, when the counter wraps
            // negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            results.add(Boolean.valueOf(names.add(((LanguageEntity) item).getName())));
            index = nextIndex;
        }
        return names;
    }

    /**
     * Valid only after loadLanguages has filled the list. The index must be in range.
     */
    public final String getLanguageName(int index) {
        return this.languages.get(index).getName();
    }

    public final ArrayList<String> getDorbeNoLanguageNames() {
        ArrayList<String> names = new ArrayList<>();
        // Returns an empty list while dorbeNoLanguages has not been filled.
        for (DorbeNoLanguages language : this.dorbeNoLanguages) {
            names.add(language.getLanguage());
        }
        return names;
    }

    /**
     * The preference is written before the index is checked against languages. An out-of-range index
     * is therefore stored first and then get throws. apply() writes asynchronously.
     */
    public final void saveInputLanguage(int index, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter("lastInputLanguageChat", "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "activity.getSharedPreferences(\"preferenceName\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("lastInputLanguageChat", index);
        editor.apply();
        // LanguageSettings receives the index, name and code together, and translate later reads
        // these as the source side for direction 1.
        LanguageSettings.inputLanguageIndex = index;
        String name = this.languages.get(index).getName();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        LanguageSettings.inputLanguageName = name;
        String code = this.languages.get(index).getCode();
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        LanguageSettings.inputLanguageCode = code;
        // Keeps this view model's inputLanguageName in step with the shared setting.
        if (!Intrinsics.areEqual(this.inputLanguageName, LanguageSettings.inputLanguageName)) {
            this.inputLanguageName = LanguageSettings.inputLanguageName;
        }
    }

    public final void saveOutputLanguage(int index, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter("lastOutputLanguageChat", "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "activity.getSharedPreferences(\"preferenceName\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored under the chat key, which is separate from the phrase-book output key read by
        // restoreLanguagePreferences.
        editor.putInt("lastOutputLanguageChat", index);
        editor.apply();
        LanguageSettings.outputLanguageIndex = index;
        // As on the input side, an index outside languages throws here, after the preference and
        // the index have already been stored.
        String name = this.languages.get(index).getName();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        LanguageSettings.outputLanguageName = name;
        String code = this.languages.get(index).getCode();
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        LanguageSettings.outputLanguageCode = code;
        // Unlike the input side, this comparison is on the language code, so the field tracks
        // outputLanguageCode.
        if (!Intrinsics.areEqual(this.outputLanguageCode, code)) {
            this.outputLanguageCode = LanguageSettings.outputLanguageCode;
        }
    }

    public final void initTextToSpeech(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Must run before translate, which needs the Translation created here; speech setup and
        // translation are both bound to this activity.
        this.textToSpeak.ttsInitialization(activity);
        this.translation = new Translation(activity);
    }

    public final void speak(String message, String outputCode, Context context) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(outputCode, "outputCode");
        Intrinsics.checkNotNullParameter(context, "context");
        this.textToSpeak.forSpeak(message, outputCode, context);
    }

    public final void stopSpeech() {
        this.textToSpeak.stopTTS();
        this.textToSpeak.shutdownTTS();
    }
}
