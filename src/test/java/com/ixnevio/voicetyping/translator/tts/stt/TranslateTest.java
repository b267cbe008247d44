/*
 * Robolectric tests of the translate tab. Text is typed or dictated and sent with the translate
 * button. A progress dialog shows while the request runs, and the result fills the output, is
 * spoken, and enables copy, share and clear. Setup saves fixed input and output language indices
 * through the view model before each test. The failure case points the translation base address at
 * port 1 on the loopback address.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.ixnevio.voicetyping.translator.tts.stt.tts.Translation;
import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.chat.ui.conversation.TranslateFragment;

public class TranslateTest extends AppTestCase {
    private MainActivity activity;
    private TranslateFragment screen;

    @Before
    public void openTranslate() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 1 is the translate screen. Its view is awaited before the bindings are used.
        activity.binding.tabLayout.getTabAt(1).select();
        idleUntil(() -> activity.getCurrentFragment() instanceof TranslateFragment);
        screen = (TranslateFragment) activity.getCurrentFragment();
        idleUntil(() -> screen.getView() != null);
        // Both indices are saved before any request, so every test uses the same language pair.
        screen.getTtsViewModel().saveInputLanguage(19, activity);
        screen.getTtsViewModel().saveOutputLanguage(25, activity);
    }

    /**
     * Clicks a view of the fragment by id, as a user tap would.
     */
    private void tap(int id) {
        screen.requireView().findViewById(id).performClick();
    }

    @Test
    public void typedTextIsTranslatedShownAndSpokenWhileTheDialogCloses() throws Exception {
        screen.binding.edtInput.setText("hello friend");
        tap(R.id.btnTranslate);
        // The progress dialog is showing right after the click. It must be dismissed once the
        // translation fills the output.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idleUntil(() -> screen.binding.txtOutput.getText().length() > 0);
        assertEquals("bonjour ami", screen.binding.txtOutput.getText().toString());
        assertFalse(progress.isShowing());
        assertEquals(View.VISIBLE, screen.binding.translateOutputLayout.getVisibility());
        // The translation is spoken as well as displayed.
        assertEquals("bonjour ami", engineReady().getLastSpokenText());
    }

    @Test
    public void dictatedTextIsAppendedToTheInput() {
        screen.binding.edtInput.setText("hello");
        tap(R.id.imgMic);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The recognizer request carries the saved input language's code. The returned phrase is
        // appended after a space, giving "hello friend".
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("friend"))));
        assertEquals("hello friend", screen.binding.edtInput.getText().toString());
    }

    @Test
    public void copyShareAndClearWorkOnInputAndTranslation() throws Exception {
        screen.binding.edtInput.setText("good morning");
        tap(R.id.btnTranslate);
        idleUntil(() -> screen.binding.txtOutput.getText().length() > 0);
        // The buttons are awaited until enabled before tapping. Copy and share both produce the
        // input, " \n ", then the output.
        idleUntil(() -> screen.binding.imgCopy.isEnabled());

        tap(R.id.imgCopy);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("good morning \n bon matin", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        idleUntil(() -> screen.binding.imgShare.isEnabled());
        tap(R.id.imgShare);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("good morning \n bon matin", share.getStringExtra(Intent.EXTRA_TEXT));
        idleUntil(() -> screen.binding.imgClear.isEnabled());
        tap(R.id.imgClear);
        // Clear empties both the input field and the translated output.
        assertEquals("", screen.binding.edtInput.getText().toString());
        assertEquals("", screen.binding.txtOutput.getText().toString());
    }

    @Test
    public void emptyInputAndAFailedTranslationEachGiveTheirToast() throws Exception {
        // Empty input is rejected at once with its toast, with no wait needed.
        tap(R.id.btnTranslate);
        assertEquals("Enter Something to Translate!", ShadowToast.getTextOfLatestToast());

        // This address makes the request fail. The failure must still dismiss the progress dialog
        // and show "Speak Again!".
        System.setProperty(Translation.BASE_URL_SETTING, "http://127.0.0.1:1");
        screen.binding.edtInput.setText("hello");
        idleUntil(() -> screen.binding.btnTranslate.isEnabled());
        tap(R.id.btnTranslate);
        Dialog progress = ShadowDialog.getLatestDialog();
        idleUntil(() -> "Speak Again!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }
}
