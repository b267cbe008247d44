/*
 * Robolectric tests of the dictionary tab. Each test opens MainActivity, selects the dictionary
 * tab and waits for its fragment and view. A word reaches the lookup either typed and sent with
 * the search icon, or returned by a faked speech-recognition result. The fragment then fills a
 * word adapter with result pages and a dots adapter whose selection follows the visible page.
 * Results arrive asynchronously, so the tests wait with idleUntil before reading adapters, toasts
 * or the shadowed speech engine.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.ui.actions.DictionaryAdapter;
import app.dictionary.api.DictionaryRepository;
import com.ixnevio.voicetyping.translator.tts.stt.model.DictionaryMainModel;
import dictionary.network.DictionaryResultListener;
import app.chat.ui.conversation.DictionaryFragment;
import app.ui.binding.DictionaryItemBinding;

public class DictionaryTest extends AppTestCase {
    private MainActivity activity;
    private DictionaryFragment screen;

    /**
     * Tab index 2 is the dictionary. The fragment is captured only once the activity reports it as
     * current, and its view is awaited so the bindings every test uses exist.
     */
    @Before
    public void openDictionary() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.tabLayout.getTabAt(2).select();
        idleUntil(() -> activity.getCurrentFragment() instanceof DictionaryFragment);
        screen = (DictionaryFragment) activity.getCurrentFragment();
        idleUntil(() -> screen.getView() != null);
    }

    /**
     * Follows the user's path: it sets the input, then clicks the search icon. Callers wait for
     * the outcome afterwards.
     */
    private void search(String word) {
        screen.binding.edtInput.setText(word);
        screen.requireView().findViewById(R.id.imgSearch).performClick();
    }

    /**
     * A RecyclerView has a view holder only for a laid-out position, so this waits for one before
     * casting it to reach the card's binding.
     */
    private DictionaryItemBinding card(int position) throws Exception {
        RecyclerView pages = screen.binding.recyclerDictionary;
        idleUntil(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return ((DictionaryAdapter.DictionaryViewHolder) pages.findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void typedWordShowsItsMeaningsAsPagesWithADotFollowingThePage() throws Exception {
        search("hello");
        // The lookup finishes later, so the adapter is awaited before its counts are read.
        idleUntil(() -> screen.wordAdapter != null);
        // "hello" yields two pages, with one dot per page, and the first dot starts selected.
        assertEquals(2, screen.wordAdapter.getItemCount());
        assertEquals(2, screen.dotsAdapter.getItemCount());
        assertEquals("Interjection", card(0).txtPartOfSpeech.getText().toString());
        assertEquals(0, screen.dotsAdapter.selectedPosition);

        // Scrolling the pages must move the selected dot. Clicking dot 0 must scroll back until
        // page 0 is the first fully visible item.
        screen.binding.recyclerDictionary.smoothScrollToPosition(1);
        idleUntil(() -> screen.dotsAdapter.selectedPosition == 1);
        screen.binding.recyclerDots.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> ((LinearLayoutManager) screen.binding.recyclerDictionary.getLayoutManager())
                .findFirstCompletelyVisibleItemPosition() == 0);
        assertEquals(0, screen.dotsAdapter.selectedPosition);

        // A new result starts its dots over, so its second page is followed too.
        search("book");
        idleUntil(() -> screen.wordAdapter.getItemCount() == 3);
        screen.binding.recyclerDictionary.smoothScrollToPosition(1);
        idleUntil(() -> screen.dotsAdapter.selectedPosition == 1);
    }

    @Test
    public void dictatedWordIsLookedUpTheSameWay() throws Exception {
        // The mic starts a recognizer activity for a result. The test answers with a single
        // two-word phrase.
        screen.requireView().findViewById(R.id.imgMic).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("book shelf"))));
        // Only the first word of the dictated phrase goes into the input, so "book shelf" looks up
        // "book" and shows its three pages.
        assertEquals("book", screen.binding.edtInput.getText().toString());
        idleUntil(() -> screen.wordAdapter != null);
        assertEquals(3, screen.wordAdapter.getItemCount());
    }

    @Test
    public void unknownWordAndEmptyFieldEachShowTheirToast() throws Exception {
        // The unknown word's toast comes after the failed lookup and is awaited. Blank input is
        // rejected at once, so its toast is asserted without waiting.
        search("zzzxq");
        idleUntil(() -> "No Word Found".equals(ShadowToast.getTextOfLatestToast()));
        search("  ");
        assertEquals("Write Some Word First", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lookUpAsksForTheGivenLanguage() throws Exception {
        // A one-slot array lets the anonymous listener report back; null means neither callback
        // has run yet.
        String[] error = new String[1];
        // Calls Kotlin's default-argument bridge directly. The mask 0 means every passed argument
        // is used, including the language "fr".
        DictionaryRepository.lookup$default(DictionaryRepository.instance, "fr", "hello", new DictionaryResultListener() {
            @Override
            public void onResults(List<DictionaryMainModel> response) {
                error[0] = "found";
            }

            @Override
            public void onError(String message) {
                error[0] = message;
            }
        }, 0);
        idleUntil(() -> error[0] != null);
        assertEquals("No Word Found", error[0]);
    }

    @Test
    public void cardSpeaksDefinitionAndExampleAndSharesThem() throws Exception {
        // Each speak button passes its text to the engine with a trailing newline. Share wraps the
        // send intent in another intent, so the text is read from its EXTRA_INTENT.
        search("happy");
        DictionaryItemBinding card = card(0);
        card.imgDefinitionVol.performClick();
        assertEquals("Feeling pleasure or contentment.\n", engineReady().getLastSpokenText());
        card.imgExampleVol.performClick();
        assertEquals("She was happy with the result.\n", engineReady().getLastSpokenText());
        card.imgShare.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Definition : Feeling pleasure") && text.contains("Example : She was happy"));
    }
}
