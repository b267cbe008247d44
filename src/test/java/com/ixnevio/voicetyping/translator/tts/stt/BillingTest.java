/*
 * Each test opens SubscriptionActivity and waits until the SKU details LiveData holds a non-empty
 * list. The tests then check the price shown from the store and a Buy tap that the test billing
 * client answers with no payment. They also check a test purchase that is acknowledged, stored,
 * unlocks the app and opens the main screen.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClientImpl;
import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;
import com.ixnevio.voicetyping.translator.tts.stt.ui.SubscriptionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.chat.history.dao.PurchaseDao;

public class BillingTest extends AppTestCase {
    private SubscriptionActivity screen;
    /**
     * DAO of the stored SKU rows; their canPurchase flag tells whether the monthly SKU can still
     * be bought.
     */
    private PurchaseDao skus;
    private SharedPreferences preferences;

    @Before
    public void openSubscription() throws Exception {
        screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        skus = screen.getViewModel().billingRepository.localDatabase.getSkuDetailsDao();
        preferences = screen.getSharedPreferences("preferenceName", 0);
        // Waiting here means every test starts with the store's details already stored and
        // observed.
        idleUntil(() -> screen.getViewModel().skuDetails.getValue() != null
                && !screen.getViewModel().skuDetails.getValue().isEmpty());
    }

    @Test
    public void subscriptionScreenShowsTheMonthlyPriceFromTheStore() {
        assertEquals("$2.99", screen.binding.txtPrice.getText().toString());
        assertTrue(skus.getById("sku_monthlysub_alt").getCanPurchase());
    }

    @Test
    public void buyRunsTheFlowWhichAnswersUnpaidAndUnlocksNothing() throws Exception {
        screen.binding.button.performClick();
        idleUntil(() -> ShadowLog.getLogsForTag("BillingRepository").stream()
                .anyMatch(log -> log.msg.startsWith("onPurchasesUpdated: Billing stand-in: no payment")));
        // No activity was started, so the answer was not treated as a purchase.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(skus.getById("sku_monthlysub_alt").getCanPurchase());
        assertFalse(preferences.getBoolean("KEY_IS_PURCHASED", false));
        screen.binding.imgClose.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPurchaseIsAcknowledgedStoredAndUnlocksTheApp() throws Exception {
        // makeTestPurchase reports a purchase as if the store had sent one, with no click on the
        // screen.
        BillingClientImpl.makeTestPurchase("sku_monthlysub_alt");
        idleUntil(() -> preferences.getBoolean("KEY_IS_PURCHASED", false));
        // Once the SKU is owned, its stored row's canPurchase is false.
        assertFalse(skus.getById("sku_monthlysub_alt").getCanPurchase());
        assertEquals("SuccessFully Purchased", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
