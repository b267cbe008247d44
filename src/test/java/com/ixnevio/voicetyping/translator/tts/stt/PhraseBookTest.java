/*
 * Robolectric tests of the phrase-book tab. Category titles follow the chosen input language. The
 * input and output choices, including a swap, are saved to the "preferenceName" shared
 * preferences. A category opens a detail list that pairs each input phrase with its output
 * translation. Each detail row speaks, copies or shares the output, and a native ad later inserts
 * rows into the same item list.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import app.chat.ui.conversation.DorbeNoDetailFragment;
import app.chat.ui.conversation.DorbeNoFragment;
import app.dorbeno.ui.listeners.DorbeNoAdapter;
import app.dorbeno.ui.listeners.DorbeNoDetailAdapter;
import app.ui.binding.CardBinding;

public class PhraseBookTest extends AppTestCase {
    private MainActivity activity;
    private DorbeNoFragment book;

    /**
     * Tab index 3 is the phrase book. The adapter is awaited because firstTitle and row both read
     * it.
     */
    @Before
    public void openPhraseBook() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.tabLayout.getTabAt(3).select();
        idleUntil(() -> activity.getCurrentFragment() instanceof DorbeNoFragment);
        book = (DorbeNoFragment) activity.getCurrentFragment();
        idleUntil(() -> book.dorbeNoAdapter != null);
    }

    /**
     * The first category's title reveals which language the list is currently titled in.
     */
    private String firstTitle() {
        return book.dorbeNoAdapter.categoryList.get(0).getCategory();
    }

    /**
     * Waits until the row at position is laid out, since a RecyclerView has no holder for an
     * unbound position.
     */
    private RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void categoriesAreTitledInTheInputLanguageAndRetitledOnChangeAndSwap() throws Exception {
        // The list starts as "Général". Choosing spinner index 2 retitles it "General" and stores
        // 2 as the last input language.
        assertEquals("Général", firstTitle());
        SharedPreferences preferences = activity.getSharedPreferences("preferenceName", 0);

        book.binding.footer.spnLeft.setSelection(2);
        idleUntil(() -> "General".equals(firstTitle()));
        assertEquals(2, preferences.getInt("lastInputLanguageDorbeNo", -1));

        // Swap exchanges the saved indices. The earlier output index 4 becomes the input and 2
        // becomes the output, which retitles the list "Allgemein".
        book.binding.footer.imgSwap.performClick();
        idleUntil(() -> "Allgemein".equals(firstTitle()));
        assertEquals(4, preferences.getInt("lastInputLanguageDorbeNo", -1));
        assertEquals(2, preferences.getInt("lastOutputLanguageDorbeNo", -1));
    }

    @Test
    public void categoryOpensItsPhrasesWhichSpeakCopyAndShare() throws Exception {
        ((DorbeNoAdapter.CategoryViewHolder) row(book.binding.list, 0)).getBinding().card.performClick();
        idleUntil(() -> activity.getCurrentFragment() instanceof DorbeNoDetailFragment);
        DorbeNoDetailFragment detail = (DorbeNoDetailFragment) activity.getCurrentFragment();
        idleUntil(() -> detail.adapter != null);
        // Each item keeps the phrase in the input language and its translation in the output
        // language.
        assertEquals("Oui", detail.adapter.items.get(0).getInputText());
        assertEquals("Ja", detail.adapter.items.get(0).getOutputText());

        CardBinding phrase = ((DorbeNoDetailAdapter.DetailViewHolder) row(detail.binding.list, 0)).getBinding();
        // Speaking uses the output text with the output language's locale, here German. Copy and
        // share use that same output text, and share sends it inside a wrapping intent.
        phrase.imgVolume.performClick();
        ShadowTextToSpeech engine = engineReady();
        assertEquals("Ja", engine.getLastSpokenText());
        assertEquals(Locale.GERMAN, engine.getCurrentLanguage());
        phrase.imgCopy.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Ja", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        phrase.imgShare.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ja", share.getStringExtra(Intent.EXTRA_TEXT));
        // Once the native ad is there, ad rows stand at positions 2 and 6 of the 7 phrases.
        idleUntil(() -> detail.adapter.items.size() == 9);
        // The size alone would pass with ads anywhere, so both ad positions are checked.
        assertTrue(detail.adapter.items.get(2).isAdItem() && detail.adapter.items.get(6).isAdItem());
    }
}
