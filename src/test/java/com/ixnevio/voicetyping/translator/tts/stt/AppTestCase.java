package com.ixnevio.voicetyping.translator.tts.stt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.android.billingclient.api.BillingClientImpl;
import com.ixnevio.voicetyping.translator.tts.stt.ads.OpenApp;
import com.ixnevio.voicetyping.translator.tts.stt.db.LocalDatabase;
import com.ixnevio.voicetyping.translator.tts.stt.tts.Translation;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.ads.loader.InterstitialAdManager;
import app.billing.BillingRepository;
import app.common.AdClickCounter;
import app.dictionary.api.DictionaryRepository;
import app.settings.LanguageSettings;
import standin.StandInServer;

/**
 * Robolectric creates AppClass (and so Koin) for every test; the stand-in servers are started and
 * the service URLs pointed at them. Process-wide state of the app and the stand-ins is reset after
 * each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void pointServicesAtStandIns() throws Exception {
        String base = StandInServer.start();
        System.setProperty(Translation.BASE_URL_SETTING, base);
        System.setProperty(DictionaryRepository.URL_SETTING, base + "/api/v2/entries/");
    }

    @After
    public void resetProcessState() {
        ContextFunctionsKt.stopKoin();
        if (LocalDatabase.INSTANCE != null) {
            LocalDatabase.INSTANCE.close();
            LocalDatabase.INSTANCE = null;
        }
        BillingRepository.INSTANCE = null;
        BillingClientImpl.clearTestState();
        com.google.android.play.core.appupdate.AppUpdateManager.setTestUpdateAvailable(false);
        InterstitialAdManager.instance = null;
        OpenApp.isFullScreenAdShowing = false;
        AdClickCounter.clickCount = 0;
        LanguageSettings.adCounter = 0;
        LanguageSettings.historyCleared = false;
    }

    /**
     * The text-to-speech engine of the device answers the newest TextToSpeech: ready.
     */
    protected static ShadowTextToSpeech engineReady() {
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return engine;
    }

    /**
     * Runs the main looper, 20 ms of its clock at a time, until the condition holds, letting
     * worker threads (network, IO dispatcher) finish in between.
     */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached in time");
            }
            Thread.sleep(20);
        }
    }
}
