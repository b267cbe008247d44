package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import b.a.a0;
import b.a.k0;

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
import com.ixnevio.voicetyping.translator.tts.stt.utils.LanguageSettings;

import g.s.c.j_2;

import kotlin.Unit;
import kotlin.collections.ArrayAsCollection;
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

/**
 * Holds chat translation state. Language choices live in static LanguageSettings fields and are
 * persisted under the "preferenceName" preferences.
 */
public final class ConversationViewModel extends ViewModel {
    public final MutableLiveData<List<ChatMessages>> chatMessages;
    public String inputLanguageName;
    public final ArrayList<LanguageEntity> languages;
    public String outputLanguageCode;
    public List<DorbeNoLanguages> dorbeNoLanguages;
    public final DatabaseHolder repository;
    public final TextToSpeak textToSpeak;
    public Translation translation;

    public ConversationViewModel(DatabaseHolder repository2) {
        j_2.e(repository2, "conversationRepository");
        this.repository = repository2;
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
        j_2.e(inputString, "inputString");
        j_2.e(listener, "listener");
        // Empty input skips translation and reports null to the listener at once.
        if (inputString.length() > 0) {
            String sourceCode;
            String sourceName;
            String targetName;
            String targetCode;
            // Direction 1 translates from the input language to the output language. Any other
            // value swaps both the codes and the names.
            if (direction == 1) {
                targetCode = LanguageSettings.outputCode;
                sourceCode = LanguageSettings.inputCode;
                targetName = LanguageSettings.outputName;
                sourceName = LanguageSettings.inputName;
            } else {
                targetCode = LanguageSettings.inputCode;
                sourceCode = LanguageSettings.outputCode;
                targetName = LanguageSettings.inputName;
                sourceName = LanguageSettings.outputName;
            }
            // translation is set only by initTextToSpeech, so calling this earlier throws.
            Translation translation1 = viewModel.translation;
            if (translation1 == null) {
                j_2.m("translation");
                throw null;
            }
            translation1.runTranslation(inputString, targetCode, sourceCode);
            Translation translation2 = viewModel.translation;
            if (translation2 == null) {
                j_2.m("translation");
                throw null;
            }
            // The handler captures the codes and names chosen above, so later changes to
            // LanguageSettings do not affect this result.
            translation2.setTranslationComplete(new TranslationResultHandler(inputString, sourceCode, targetCode, sourceName,
                    targetName, direction, save, viewModel, listener));
        } else {
            listener.invoke(null);
        }
    }

    /**
     * Reads all chat messages in a worker and publishes them through chatMessages. postValue is
     * valid from whichever thread the callback runs on.
     */
    public final void loadAllHistory() {
        @DebugMetadata(c = "com.ixnevio.voicetyping.translator.tts.stt.viewmodel.ConversationViewModel$getAllHistoryChat$1", f = "ConversationViewModel.kt", l = {}, m = "invokeSuspend")
        final class HistoryWork extends SuspendLambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Continuation completion = (Continuation) o;
                return new HistoryWork(completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                e.b.b.c.a.X0(o);
                LocalDatabase localDatabase = ConversationViewModel.this.repository.localDatabase;
                // The repository's localDatabase must be set before this work runs, otherwise it
                // throws.
                if (localDatabase == null) {
                    j_2.m("localDatabase");
                    throw null;
                }
                return localDatabase.getChatMessagesDao().getAllChatMessages();
            }

            public HistoryWork(Continuation<? super HistoryWork> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new HistoryWork((Continuation) completion);
            }
        }
        HistoryWork history = new HistoryWork(null);
        final class HistoryCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                List list = (List) p1;
                ConversationViewModel.this.chatMessages.postValue(list);
                return Unit.INSTANCE;
            }

            public HistoryCallback() {
                super(1);
            }
        }
        HistoryCallback function1 = new HistoryCallback();
        j_2.e(history, "work");
        j_2.e(function1, "callback");
        a0 dispatcher = k0.a;
        e.b.b.c.a.i0(e.b.b.c.a.b(b.a.a.n.b), null, 0, new TranslationWorker(function1, history, null), 3, null);
    }

    /**
     * Parses the raw languages JSON once and caches it. The returned list is the cached field
     * itself, so changes made by callers alter the cache.
     */
    public final ArrayList<LanguageEntity> loadLanguages(Context context) {
        j_2.e(context, "context");
        if (this.languages.isEmpty()) {
            ArrayList<LanguageEntity> arrayList = this.languages;
            InputStream openRawResource = context.getResources().openRawResource(R.raw.languages);
            j_2.d(openRawResource, "context.resources.openRawResource(R.raw.languages)");
            Charset charset = Charsets.UTF_8;
            Reader inputStreamReader = new InputStreamReader(openRawResource, charset);
            // Wraps the reader with an 8192-char buffer.
            BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = e.b.b.c.a.B0(bufferedReader);
            } catch (Throwable th) {
                e.b.b.c.a.s(bufferedReader, th);
                throw th;
            }
            e.b.b.c.a.s(bufferedReader, null);
            Object b = new Gson().fromJson(text, LanguageEntity[].class);
            j_2.d(b, "Gson().fromJson(text, Array<LanguageEntity>::class.java)");
            Object[] objArr = (Object[]) b;
            j_2.e(objArr, "$this$toList");
            int length = objArr.length;
            List list;
            // Zero and one element arrays take shortcut lists, and all results are copied in by
            // addAll. A resource with 0 entries leaves languages empty, so the next call reads the
            // resource again.
            if (length != 0) {
                if (length != 1) {
                    j_2.e(objArr, "$this$toMutableList");
                    j_2.e(objArr, "$this$asCollection");
                    list = new ArrayList<>(new ArrayAsCollection<>(objArr, false));
                } else {
                    list = e.b.b.c.a.m0(objArr[0]);
                }
            } else {
                list = EmptyList.INSTANCE;
            }
            arrayList.addAll(list);
        }
        return this.languages;
    }

    /**
     * Restores the phrase-book indices, defaulting to 3 and 4 when nothing is stored.
     * dorbeNoLanguages must already hold both indices, otherwise get throws
     * IndexOutOfBoundsException.
     */
    public final void restoreLanguagePreferences(Context context) {
        j_2.e(context, "context");
        j_2.e(context, "activity");
        j_2.e("lastInputLanguageDorbeNo", "key");
        LanguageSettings.phraseInputIndex = context.getSharedPreferences("preferenceName", 0).getInt("lastInputLanguageDorbeNo", 3);
        j_2.e(context, "activity");
        j_2.e("lastOutputLanguageDorbeNo", "key");
        LanguageSettings.phraseOutputIndex = context.getSharedPreferences("preferenceName", 0).getInt("lastOutputLanguageDorbeNo", 4);
        String language = this.dorbeNoLanguages.get(LanguageSettings.phraseInputIndex).getLanguage();
        j_2.e(language, "<set-?>");
        LanguageSettings.phraseInputLanguage = language;
        String language2 = this.dorbeNoLanguages.get(LanguageSettings.phraseOutputIndex).getLanguage();
        j_2.e(language2, "<set-?>");
        LanguageSettings.phraseOutputLanguage = language2;
        String language3 = this.dorbeNoLanguages.get(LanguageSettings.phraseInputIndex).getLanguage();
        j_2.e(language3, "<set-?>");
        LanguageSettings.phraseInputLanguage = language3;
        String code = this.dorbeNoLanguages.get(LanguageSettings.phraseInputIndex).getCode();
        j_2.e(code, "<set-?>");
        String language4 = this.dorbeNoLanguages.get(LanguageSettings.phraseOutputIndex).getLanguage();
        j_2.e(language4, "<set-?>");
        LanguageSettings.phraseOutputLanguage = language4;
        String code2 = this.dorbeNoLanguages.get(LanguageSettings.phraseOutputIndex).getCode();
        j_2.e(code2, "<set-?>");
        LanguageSettings.phraseOutputCode = code2;
    }

    /**
     * Returns the language names in the same order as languages, loading them first if needed.
     */
    public final ArrayList<String> getLanguageNames(Context context) {
        j_2.e(context, "context");
        ArrayList<String> names = new ArrayList<>();
        Iterable iterable = loadLanguages(context);
        ArrayList results = new ArrayList<>(e.b.b.c.a.u(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                g.p.c_2.e();
                throw null;
            }
            results.add(Boolean.valueOf(names.add(((LanguageEntity) item).getName())));
            index = nextIndex;
        }
        return names;
    }

    /**
     * Valid only after loadLanguages has filled the list. Index i must be in range.
     */
    public final String getLanguageName(int i) {
        return this.languages.get(i).getName();
    }

    public final ArrayList<String> getDorbeNoLanguageNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (DorbeNoLanguages language : this.dorbeNoLanguages) {
            arrayList.add(language.getLanguage());
        }
        return arrayList;
    }

    /**
     * The preference is written before the index is checked against languages. An out-of-range i
     * is therefore stored first and then get throws. apply() writes asynchronously.
     */
    public final void saveInputLanguage(int i, Context context) {
        j_2.e(context, "context");
        j_2.e(context, "activity");
        j_2.e("lastInputLanguageChat", "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", 0);
        j_2.d(sharedPreferences, "activity.getSharedPreferences(\"preferenceName\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("lastInputLanguageChat", i);
        edit.apply();
        LanguageSettings.inputIndex = i;
        String name = this.languages.get(i).getName();
        j_2.e(name, "<set-?>");
        LanguageSettings.inputName = name;
        String code = this.languages.get(i).getCode();
        j_2.e(code, "<set-?>");
        LanguageSettings.inputCode = code;
        // inputLanguageName changes only when the selected name differs from the current one.
        if (!j_2.a(this.inputLanguageName, LanguageSettings.inputName)) {
            this.inputLanguageName = LanguageSettings.inputName;
        }
    }

    public final void saveOutputLanguage(int i, Context context) {
        j_2.e(context, "context");
        j_2.e(context, "activity");
        j_2.e("lastOutputLanguageChat", "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", 0);
        j_2.d(sharedPreferences, "activity.getSharedPreferences(\"preferenceName\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("lastOutputLanguageChat", i);
        edit.apply();
        LanguageSettings.outputIndex = i;
        String name = this.languages.get(i).getName();
        j_2.e(name, "<set-?>");
        LanguageSettings.outputName = name;
        String code = this.languages.get(i).getCode();
        j_2.e(code, "<set-?>");
        LanguageSettings.outputCode = code;
        // Compared by code, unlike the input side, which compares by name.
        if (!j_2.a(this.outputLanguageCode, code)) {
            this.outputLanguageCode = LanguageSettings.outputCode;
        }
    }

    /**
     * Must run before translate, because it creates the Translation that translate uses.
     */
    public final void initTextToSpeech(Activity activity) {
        j_2.e(activity, "activity");
        this.textToSpeak.ttsInitialization(activity);
        this.translation = new Translation(activity);
    }

    public final void speak(String message, String outputCode, Context context) {
        j_2.e(message, "message");
        j_2.e(outputCode, "outputCode");
        j_2.e(context, "context");
        this.textToSpeak.forSpeak(message, outputCode, context);
    }

    /**
     * Stops any current speech before shutting the engine down.
     */
    public final void stopSpeech() {
        this.textToSpeak.stopTTS();
        this.textToSpeak.shutdownTTS();
    }
}
