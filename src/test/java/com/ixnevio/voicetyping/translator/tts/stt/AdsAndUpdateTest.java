/*
 * Robolectric tests of the main screen's ads and update check. Helpers find the registered OpenApp
 * lifecycle callback by reflection and set the purchase flag in shared preferences. Another helper
 * runs two translations on the translate tab while recording whether a full-screen ad showed after
 * the first one. The tests cover the update check without and with an offered update, native,
 * interstitial and app-open ads for a non-paying user, and that no ad appears once the
 * subscription is bought.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.ixnevio.voicetyping.translator.tts.stt.ads.OpenApp;
import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.ads.loader.InterstitialAdManager;
import app.chat.ui.conversation.ConversationFragment;
import app.chat.ui.conversation.TranslateFragment;

public class AdsAndUpdateTest extends AppTestCase {

    private static OpenApp openApp() {
        // Reads Application's private list of registered lifecycle callbacks and returns the first
        // OpenApp in it.
        List<Object> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof OpenApp) {
                return (OpenApp) callback;
            }
        }
        throw new AssertionError("OpenApp is not registered");
    }

    private static void purchase() {
        // Writes the same preferences file and key that BillingTest sees set after a real
        // purchase. It must run before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceName", 0).edit()
                .putBoolean("KEY_IS_PURCHASED", true).commit();
    }

    private static TranslateFragment translateTwice(MainActivity main, boolean[] shownAfterFirst) throws Exception {
        main.binding.tabLayout.getTabAt(1).select();
        idleUntil(() -> main.getCurrentFragment() instanceof TranslateFragment && main.getCurrentFragment().getView() != null);
        TranslateFragment screen = (TranslateFragment) main.getCurrentFragment();
        // Two translations are run: the test expects no full-screen ad after the first and one
        // showing after the second.
        for (String text : new String[]{"hello", "good night"}) {
            screen.binding.edtInput.setText(text);
            // Waits until the button is enabled, because a click on a disabled button does
            // nothing.
            idleUntil(() -> screen.binding.btnTranslate.isEnabled());
            screen.binding.btnTranslate.performClick();
            idleUntil(() -> screen.binding.txtOutput.getText().length() > 0);
            // Clearing the output means the next wait only succeeds once the next translation has
            // arrived.
            screen.binding.txtOutput.setText("");
            // The |= keeps a true from the "hello" pass; the second pass can never add true,
            // because the text check fails for it.
            shownAfterFirst[0] |= OpenApp.isFullScreenAdShowing && text.equals("hello");
        }
        return screen;
    }

    @Test
    public void updateCheckFindsNoUpdateAndAnOfferedOneStartsTheFlow() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The check's outcome is read only from its log line, so the tag and message text are what
        // the test depends on.
        idleUntil(() -> ShadowLog.getLogsForTag("MyInAppUpdate").stream().anyMatch(l -> l.msg.equals("checkUpdate: No Available")));
        assertNull(shadowOf(main.get()).getNextStartedActivityForResult());

        AppUpdateManager.setTestUpdateAvailable(true);
        // Pausing and resuming triggers the check again, now with an update offered.
        main.pause().resume();
        idleUntil(() -> ShadowLog.getLogsForTag("MyInAppUpdate").stream().anyMatch(l -> l.msg.equals("checkUpdate: Available")));
        // 111 is the request code the update flow is expected to start with.
        assertEquals(111, shadowOf(main.get()).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void nativeSlotsInterstitialsAndAppOpenAdsShow() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ConversationFragment chat = (ConversationFragment) main.getCurrentFragment();
        // The native ad is expected as the only child of the chat's ad frame.
        idleUntil(() -> chat.binding.include.adFrame.getChildCount() == 1);
        assertEquals("Ad", ((TextView) chat.binding.include.adFrame.findViewById(R.id.ad_headline)).getText().toString());

        boolean[] shownAfterFirst = {false};
        translateTwice(main, shownAfterFirst);
        assertFalse(shownAfterFirst[0]);
        assertTrue(OpenApp.isFullScreenAdShowing);
        // Dismissing the interstitial by hand ends its full-screen state before the app-open
        // check.
        InterstitialAdManager.instance.admobInterstitial.getFullScreenContentCallback().onAdDismissedFullScreenContent();

        // Stopping and restarting the activity brings the app back to the foreground, which should
        // show an app-open ad.
        controller.pause().stop();
        controller.start();
        assertTrue(openApp().isShowingAd);
    }

    @Test
    public void noAdLoadsOnceTheSubscriptionIsPurchased() throws Exception {
        purchase();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ConversationFragment chat = (ConversationFragment) main.getCurrentFragment();
        translateTwice(main, new boolean[1]);
        controller.pause().stop();
        controller.start();
        // One idle pass lets queued work finish before the negative checks.
        idleUntil(() -> true);

        assertEquals(0, chat.binding.include.adFrame.getChildCount());
        assertNull(InterstitialAdManager.instance.admobInterstitial);
        assertFalse(OpenApp.isFullScreenAdShowing);
        assertFalse(openApp().isShowingAd);
    }
}
