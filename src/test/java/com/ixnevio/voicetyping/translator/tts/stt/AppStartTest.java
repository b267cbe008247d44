/*
 * Checks that the application class starts Koin and that the view model providers hand out models
 * sharing one repository. The activity's model and the first tab's fragment model must hold the
 * same DatabaseHolder that Koin serves. Koin must also return one BillingRepository instance each
 * time it is asked.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixnevio.voicetyping.translator.tts.stt.app.AppClass;
import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.billing.BillingRepository;
import app.billing.DatabaseHolder;
import app.di.TtsFragment;
import app.viewmodel.BillingViewModel;
import app.viewmodel.ConversationViewModel;

public class AppStartTest extends AppTestCase {

    @Test
    public void appClassStartsKoinAndTheProvidersHandOutViewModels() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppClass);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        BillingViewModel billing = activity.getMainViewModel();
        ConversationViewModel activityModel = (ConversationViewModel) activity.ttsViewModelLazy.getValue();
        // After setup the first tab shows a TtsFragment, so its view model can be compared with
        // the activity's.
        ConversationViewModel fragmentModel = ((TtsFragment) activity.getCurrentFragment()).getTtsViewModel();

        assertNotNull(billing.skuDetails);
        // assertSame checks identity, so a second DatabaseHolder created by Koin would fail this
        // line.
        assertSame(KoinJavaComponent.get(DatabaseHolder.class), activityModel.repository);
        assertSame(activityModel.repository, fragmentModel.repository);
        assertSame(KoinJavaComponent.get(BillingRepository.class), KoinJavaComponent.get(BillingRepository.class));
    }
}
