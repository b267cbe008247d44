/*
 * Robolectric tests of the chat tab. Each test builds MainActivity and takes the
 * ConversationFragment on the first tab and its chat history DAO. Speech results are fed back
 * through the shadow activity, and rows are awaited in the RecyclerView. The TTS engine is
 * reported ready so that the spoken text can be read. The tests cover translated bubbles on both
 * sides with an ad row, reloading and clearing history, bubble actions, and saved language
 * choices.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;
import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.chat.history.dao.ChatHistoryDao;
import app.chat.ui.conversation.ConversationFragment;
import app.settings.LanguageSettings;
import app.ui.binding.ChatItemLeftBinding;
import app.ui.binding.ChatItemRightBinding;

public class ChatTest extends AppTestCase {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ConversationFragment chat;
    private ChatHistoryDao history;

    @Before
    public void openChat() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        chat = (ConversationFragment) activity.getCurrentFragment();
        // The DAO is reached through the fragment's view model, so the test writes to the same
        // database the screen reads.
        history = chat.getTtsViewModel().repository.localDatabase.getChatMessagesDao();
        // One idle pass lets the first fragment's startup work run.
        idleUntil(() -> true);
    }

    /** Taps a mic and hands the recogniser's answer back as Android does. */
    private Intent say(View mic, String phrase) {
        mic.performClick();
        // Null if the mic click started no activity for result, in which case the next line that
        // uses request throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList(phrase)));
        // Delivers the phrase as the recogniser's RESULT_OK answer to the request the mic made.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        return request.intent;
    }

    private RecyclerView.ViewHolder row(int position) throws Exception {
        // A ViewHolder exists only after layout has bound the position, so the test waits for it.
        idleUntil(() -> chat.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return chat.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void recognisedPhrasesBecomeTranslatedSpokenBubblesOnTheirSide() throws Exception {
        Intent request = say(chat.binding.leftImage, "hello friend");
        // The left mic sends the input language code, en, to the recogniser.
        assertEquals("en", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        idleUntil(() -> chat.chatAdaptor.getItemCount() == 1);
        ChatItemLeftBinding left = ((app.chat.ui.actions.ChatAdapter.ChatLeftViewHolder) row(0)).getBinding();
        // The local translation server returns "bonjour ami" for "hello friend".
        assertEquals("bonjour ami", left.txtOutput.getText().toString());
        assertEquals("hello friend", left.txtInput.getText().toString());
        assertNotNull(left.imgInputFlag.getDrawable());
        assertEquals("bonjour ami", history.getLastMessage().getMessage());
        // engineReady reports the engine ready; only after that can the spoken text be read.
        assertEquals("bonjour ami", engineReady().getLastSpokenText());

        // The second message brings an ad row after it.
        say(chat.binding.rightImage, "bonjour");
        // Two messages plus one ad row make three items.
        idleUntil(() -> chat.chatAdaptor.getItemCount() == 3);
        // View type 2 marks the ad row, placed after the second message.
        assertEquals(2, chat.chatAdaptor.messages.get(2).getViewType());
        // The right-hand bubble at position 1 holds the reverse translation, "bonjour" to "hello".
        ChatItemRightBinding right = ((app.chat.ui.actions.ChatAdapter.ChatRightViewHolder) row(1)).getBinding();
        assertEquals("hello", right.txtOutput.getText().toString());
        assertEquals("hello", engineReady().getLastSpokenText());
    }

    @Test
    public void historyShowsWhenTheChatOpensAndIsEmptiedAfterAClear() throws Exception {
        history.insertAll(new ChatMessages("hola", "hello", "en", "es", "English", "Spanish", 1));
        // Switching away and back creates a new chat fragment, which loads the history from the
        // database.
        activity.binding.tabLayout.getTabAt(1).select();
        activity.binding.tabLayout.getTabAt(0).select();
        idleUntil(() -> activity.getCurrentFragment() instanceof ConversationFragment
                && ((ConversationFragment) activity.getCurrentFragment()).chatAdaptor.getItemCount() == 1);
        chat = (ConversationFragment) activity.getCurrentFragment();

        history.deleteAll();
        LanguageSettings.historyCleared = true;
        // The rows are deleted and historyCleared is set before pausing and resuming, so the
        // chat's list is emptied when it resumes.
        controller.pause().resume();
        idleUntil(() -> chat.chatAdaptor.getItemCount() == 0);
        // The included layout stays visible after the list is emptied.
        assertTrue(chat.binding.include.getRoot().isShown());
    }

    @Test
    public void aLongHistoryGetsAnAdRowAboveTheTwoNewestMessages() throws Exception {
        // Three stored messages reload as four rows, with the ad row at index 1 above the two
        // newest.
        for (String word : new String[]{"one", "two", "three"}) {
            history.insertAll(new ChatMessages(word, word, "en", "fr", "English", "French", 1));
        }
        activity.binding.tabLayout.getTabAt(1).select();
        activity.binding.tabLayout.getTabAt(0).select();
        idleUntil(() -> activity.getCurrentFragment() instanceof ConversationFragment
                && ((ConversationFragment) activity.getCurrentFragment()).chatAdaptor.getItemCount() == 4);
        ConversationFragment reopened = (ConversationFragment) activity.getCurrentFragment();
        assertEquals(2, reopened.chatAdaptor.messages.get(1).getViewType());
        // "two" moves to index 2, directly under the ad row.
        assertEquals("two", reopened.chatAdaptor.messages.get(2).getMessage());
    }

    @Test
    public void bubbleActionsSpeakCopyShareToggleAndDelete() throws Exception {
        say(chat.binding.leftImage, "good night");
        idleUntil(() -> chat.chatAdaptor.getItemCount() == 1);
        ChatItemLeftBinding bubble = ((app.chat.ui.actions.ChatAdapter.ChatLeftViewHolder) row(0)).getBinding();
        // The engine is reported ready before the speaker tap, so the tap speaks at once.
        engineReady();

        bubble.imgVolume.performClick();
        // The local translation server returns "bon nuit" for "good night".
        assertEquals("bon nuit", engineReady().getLastSpokenText());
        bubble.imgCopy.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("bon nuit", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        bubble.imgShare.performClick();
        // Sharing goes through a chooser, so the text sits in the wrapped EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("bon nuit", share.getStringExtra(Intent.EXTRA_TEXT));
        // The options row is open after sharing, and the dropdown tap collapses it.
        assertEquals(View.VISIBLE, bubble.optionLayout.getVisibility());
        bubble.imgDropdown.performClick();
        assertEquals(View.GONE, bubble.optionLayout.getVisibility());

        bubble.imgDelete.performClick();
        // Deleting removes both the row and the stored message.
        idleUntil(() -> chat.chatAdaptor.getItemCount() == 0);
        assertTrue(history.getAllMessages().isEmpty());
    }

    @Test
    public void chosenAndSwappedLanguagesAreKeptAndShownAgain() throws Exception {
        // Position 37 of the left spinner is expected to be Spanish.
        chat.binding.spinnerLayout.spnLeft.setSelection(37);
        idleUntil(() -> "Spanish".equals(LanguageSettings.inputLanguageName));
        chat.binding.spinnerLayout.imgSwap.performClick();
        // After the swap the input index is 25, the previous output choice, and Spanish (37) moves
        // to the output side.
        idleUntil(() -> LanguageSettings.inputLanguageIndex == 25);
        // Both indexes are saved under the chat keys as soon as the swap happens.
        assertEquals(37, activity.getSharedPreferences("preferenceName", 0).getInt("lastOutputLanguageChat", -1));
        assertEquals(25, activity.getSharedPreferences("preferenceName", 0).getInt("lastInputLanguageChat", -1));

        activity.binding.tabLayout.getTabAt(1).select();
        activity.binding.tabLayout.getTabAt(0).select();
        idleUntil(() -> activity.getCurrentFragment() instanceof ConversationFragment);
        ConversationFragment reopened = (ConversationFragment) activity.getCurrentFragment();
        // The new fragment restores the saved indexes into its spinners.
        idleUntil(() -> reopened.binding.spinnerLayout.spnLeft.getSelectedItemPosition() == 25);
        assertEquals("Spanish", reopened.binding.spinnerLayout.spnRight.getSelectedItem());
    }
}
