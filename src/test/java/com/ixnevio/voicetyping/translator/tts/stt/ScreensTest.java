/*
 * Robolectric tests across the app's activities: the splash delay and start button, MainActivity's
 * tabs, the premium and settings buttons, clearing history from settings, and the speech sliders.
 * State is shared through the "preferenceName" shared preferences, the chat database reached via
 * the conversation view model, and the static LanguageSettings.speechRate. One test pauses and
 * resumes MainActivity around SettingActivity to check what the chat shows on return.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;

import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;
import com.ixnevio.voicetyping.translator.tts.stt.ui.SettingActivity;
import com.ixnevio.voicetyping.translator.tts.stt.ui.SplashActivity;
import com.ixnevio.voicetyping.translator.tts.stt.ui.SubscriptionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import android.os.Looper;

import app.chat.history.dao.ChatHistoryDao;
import app.chat.ui.conversation.ConversationFragment;
import app.chat.ui.conversation.DictionaryFragment;
import app.chat.ui.conversation.DorbeNoDetailFragment;
import app.chat.ui.conversation.DorbeNoFragment;
import app.chat.ui.conversation.TranslateFragment;
import app.dialog.PurchaseDialog;
import app.settings.LanguageSettings;
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

public class ScreensTest extends AppTestCase {

    @Test
    public void splashShowsStartAfterItsDelayAndStartOpensTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SharedPreferences preferences = splash.getSharedPreferences("preferenceName", 0);
        // The purchase flag is written asynchronously, so its key is awaited. With true as the
        // default, only a stored false passes.
        idleUntil(() -> preferences.contains("KEY_IS_PURCHASED"));
        assertFalse(preferences.getBoolean("KEY_IS_PURCHASED", true));
        // The start button stays hidden until the main looper has advanced by exactly
        // START_DELAY_MS. Then it shows and the progress bar hides.
        assertEquals(View.GONE, splash.binding.button.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.START_DELAY_MS));
        assertEquals(View.VISIBLE, splash.binding.button.getVisibility());
        assertEquals(View.GONE, splash.binding.progressBar.getVisibility());
        splash.binding.button.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsShowTheirScreensAndReselectingLeavesAPhraseDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The conversation screen comes first. Walking the tabs from 3 down to 0 makes every
        // selection a change from the current tab, and each tab index matches its fragment class
        // in screens.
        assertTrue(main.getCurrentFragment() instanceof ConversationFragment);
        Class<?>[] screens = {ConversationFragment.class, TranslateFragment.class, DictionaryFragment.class, DorbeNoFragment.class};
        for (int tab = 3; tab >= 0; tab--) {
            main.binding.tabLayout.getTabAt(tab).select();
            Class<?> expected = screens[tab];
            idleUntil(() -> expected.isInstance(main.getCurrentFragment()));
        }
        // With the phrase book shown, onCategorySelected opens a detail. Selecting the already
        // selected tab 3 again must return to the category list.
        main.binding.tabLayout.getTabAt(3).select();
        main.onCategorySelected("travel");
        idleUntil(() -> main.getCurrentFragment() instanceof DorbeNoDetailFragment);
        main.binding.tabLayout.getTabAt(3).select();
        idleUntil(() -> main.getCurrentFragment() instanceof DorbeNoFragment);
    }

    @Test
    public void premiumButtonOpensThePurchaseDialogWhichOpensTheSubscription() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // imageFirst opens PurchaseDialog, whose view with id value starts SubscriptionActivity.
        // imageSecond starts SettingActivity.
        main.binding.imageFirst.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.value).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.binding.imageSecond.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheHistoryEmptiesTheChatShownOnReturn() throws Exception {
        // The controller is kept so MainActivity can be paused and resumed around the settings
        // screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ConversationFragment chat = (ConversationFragment) main.get().getCurrentFragment();
        // One row is written straight into the database behind the conversation view model, then
        // reloaded, so the chat shows exactly one message.
        ChatHistoryDao history = chat.getTtsViewModel().repository.localDatabase.getChatMessagesDao();
        history.insertAll(new ChatMessages("hola", "hello", "en", "es", "English", "Spanish", 1));
        chat.getTtsViewModel().loadAllHistory();
        idleUntil(() -> chat.chatAdaptor.getItemCount() == 1);

        // MainActivity is paused while SettingActivity runs. Its textTitle view clears the stored
        // history with a toast, and imageView finishes the screen.
        main.pause();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.textTitle.performClick();
        assertEquals("History Cleared!", ShadowToast.getTextOfLatestToast());
        assertTrue(history.getAllMessages().isEmpty());
        settings.binding.imageView.performClick();
        assertTrue(settings.isFinishing());

        main.resume();
        // On resume the now empty history must reach the chat adapter.
        idleUntil(() -> chat.chatAdaptor.getItemCount() == 0);
    }

    @Test
    public void sliderValuesAreSavedShownAgainAndUsedBySpeech() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Speed progress 15 is stored as 1.5 and also set on LanguageSettings.speechRate. Volume
        // progress 0 is stored under "Pitch" as 0.1, not 0.
        settings.binding.seekBarSpeed.setProgress(15);
        settings.binding.seekBarVolume.setProgress(0);
        SharedPreferences preferences = settings.getSharedPreferences("preferenceName", 0);
        assertEquals(1.5f, preferences.getFloat("Speech", 0f), 0f);
        assertEquals(0.1f, preferences.getFloat("Pitch", 0f), 0f);
        assertEquals(1.5f, LanguageSettings.speechRate, 0f);

        // A new SettingActivity reads the stored values back: 1.5 becomes progress 15, and 0.1
        // becomes 1, so a zero volume returns as 1.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(15, again.binding.seekBarSpeed.getProgress());
        assertEquals(1, again.binding.seekBarVolume.getProgress());
    }
}
