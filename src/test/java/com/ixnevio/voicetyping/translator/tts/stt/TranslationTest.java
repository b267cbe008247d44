/*
 * Tests the chat view model's text translation and speech. Before each test, MainActivity is built
 * through Robolectric, the view model is taken from its current fragment, and the input and output
 * languages are saved. The translate helper collects the message handed to the callback and waits
 * until one has arrived. The tests check the translated text, whether it was written to the local
 * database, that empty input or an unreachable server gives a null message, and that speak passes
 * the text, locale and saved rate and pitch on.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;
import com.ixnevio.voicetyping.translator.tts.stt.tts.Translation;
import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.di.TtsFragment;
import app.settings.LanguageSettings;
import app.viewmodel.ConversationViewModel;
import kotlin.Unit;

@Config(shadows = ShadowSpeechSettings.class)
public class TranslationTest extends AppTestCase {
    private MainActivity activity;
    private ConversationViewModel viewModel;
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test and
     * gathers each message the callback delivers, null included.
     */
    private final List<ChatMessages> results = new ArrayList<>();

    @Before
    public void openChat() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewModel = ((TtsFragment) activity.getCurrentFragment()).getTtsViewModel();
        viewModel.saveInputLanguage(19, activity);
        viewModel.saveOutputLanguage(25, activity);
    }

    private void translate(String text, boolean save) throws Exception {
        // The callback returns Unit.INSTANCE because it fills a Kotlin function type.
        ConversationViewModel.translate(viewModel, text, 1, save, message -> {
            results.add((ChatMessages) message);
            return Unit.INSTANCE;
        }, 0);
        // The message may come later than this call, and results.get(0) on an empty list would
        // throw, so the test waits until the callback has added one.
        idleUntil(() -> !results.isEmpty());
    }

    @Test
    public void sentenceIsTranslatedByTheServiceAndStoredWhenAsked() throws Exception {
        translate("hello friend", true);
        assertEquals("bonjour ami", results.get(0).getMessage());
        assertEquals("English", results.get(0).getInputFlag());
        // Because save was true, the newest stored message must equal the translated text.
        assertEquals("bonjour ami", viewModel.repository.localDatabase.getChatMessagesDao().getLastMessage().getMessage());
    }

    @Test
    public void textTranslationIsNotStoredAndUnknownWordsAreKept() throws Exception {
        translate("hello Zorblax", false);
        assertEquals("bonjour Zorblax", results.get(0).getMessage());
        // With save false, the database stays empty.
        assertTrue(viewModel.repository.localDatabase.getChatMessagesDao().getAllMessages().isEmpty());
    }

    @Test
    public void emptyInputAndAFailedRequestBothGiveNull() throws Exception {
        translate("", true);
        assertNull(results.get(0));
        // Cleared so that index 0 holds the second request's answer rather than the first one's.
        results.clear();
        // Port 1 on the loopback address is unlikely to accept connections, so this request should
        // fail.
        System.setProperty(Translation.BASE_URL_SETTING, "http://127.0.0.1:1");
        translate("hello", true);
        assertNull(results.get(0));
    }

    @Test
    public void speakUsesTheLanguageAndTheSavedRateAndPitch() throws Exception {
        // Sets the rate and pitch that the test expects initTextToSpeech or speak to read back.
        activity.getSharedPreferences("preferenceName", 0).edit().putFloat("Speech", 1.5f).putFloat("Pitch", 0.7f).apply();
        viewModel.initTextToSpeech(activity);
        viewModel.speak("bonjour", "fr", activity);
        ShadowTextToSpeech engine = engineReady();
        assertEquals("bonjour", engine.getLastSpokenText());
        assertEquals(Locale.FRENCH, engine.getCurrentLanguage());
        // A delta of 0 demands exact float equality with the stored values.
        assertEquals(1.5f, ShadowSpeechSettings.speechRate, 0f);
        assertEquals(0.7f, ShadowSpeechSettings.pitch, 0f);
    }
}
