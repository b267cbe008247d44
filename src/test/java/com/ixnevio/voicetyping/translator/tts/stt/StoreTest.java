/*
 * Data-layer tests without UI. They cover the chat history DAO, the translation handler and view
 * model that write and read it, and the billing repository's storage of SKU details and
 * entitlements. Each test takes the DatabaseHolder from Koin and works on its local database. The
 * billing coroutines are driven by calling invokeSuspend directly with a null continuation, and
 * the database is checked right after each call.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import org.junit.Before;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingRepository;
import app.billing.DatabaseHolder;
import app.billing.DisburseEntitlementCoroutine;
import app.billing.SkuDetailsCoroutine;
import app.chat.history.dao.ChatHistoryDao;
import app.chat.history.dao.PurchaseDao;
import app.viewmodel.ConversationViewModel;
import app.viewmodel.TranslationResultHandler;
import kotlin.Unit;

public class StoreTest extends AppTestCase {
    private DatabaseHolder holder;
    private ChatHistoryDao chats;

    @Before
    public void openStore() {
        // Koin supplies the DatabaseHolder, whose local database provides the chat and SKU DAOs
        // used below.
        holder = KoinJavaComponent.get(DatabaseHolder.class);
        chats = holder.localDatabase.getChatMessagesDao();
    }

    @Test
    public void translatedMessageIsStoredAndComesBackAsTheLastMessage() {
        // An earlier row ensures getLastMessage must choose the newest row and that the total
        // reaches two.
        chats.insertAll(new ChatMessages("a", "b", "en", "fr", "English", "French", 1));
        List<ChatMessages> delivered = new ArrayList<>();
        // The handler gets the input text, language codes and names, view type 0 and a callback.
        // onTranslated stores the translation with its original input and hands the stored
        // message, database id included, to the callback.
        new TranslationResultHandler("hello", "en", "fr", "English", "French", 0, true,
                new ConversationViewModel(holder), message -> {
                    delivered.add(message);
                    return Unit.INSTANCE;
                }).onTranslated("bonjour", "en");

        ChatMessages last = chats.getLastMessage();
        assertEquals("bonjour", last.getMessage());
        assertEquals("hello", last.getInputMessage());
        assertEquals(0, last.getViewType());
        assertEquals(last.getId(), delivered.get(0).getId());
        assertEquals(2, chats.getAllMessages().size());
    }

    @Test
    public void loadAllHistoryPostsTheStoredRows() throws Exception {
        // loadAllHistory posts both stored rows to chatMessages asynchronously, with the first
        // inserted row first.
        chats.insertAll(new ChatMessages("hola", "hello", "en", "es", "English", "Spanish", 1),
                new ChatMessages("hi", "hallo", "de", "en", "German", "English", 0));
        ConversationViewModel viewModel = new ConversationViewModel(holder);
        viewModel.loadAllHistory();
        idleUntil(() -> viewModel.chatMessages.getValue() != null);
        assertEquals(2, viewModel.chatMessages.getValue().size());
        assertEquals("hola", viewModel.chatMessages.getValue().get(0).getMessage());
    }

    @Test
    public void skuDetailsAreStoredAndTheEntitlementKeepsThemBought() throws Exception {
        // The repository is pointed at the holder's database so its writes can be read back
        // through skus.
        BillingRepository repository = new BillingRepository(RuntimeEnvironment.getApplication());
        repository.localDatabase = holder.localDatabase;
        PurchaseDao skus = holder.localDatabase.getSkuDetailsDao();
        // SkuDetails parses this JSON. Storing it marks the SKU purchasable at its price.
        SkuDetails details = new SkuDetails("{\"productId\":\"sku_monthlysub_alt\",\"type\":\"subs\",\"price\":\"$2.99\","
                + "\"title\":\"Premium\",\"freeTrialPeriod\":\"P1W3D\"}");

        new SkuDetailsCoroutine(details, repository, null).invokeSuspend(Unit.INSTANCE);
        assertTrue(skus.getById("sku_monthlysub_alt").getCanPurchase());
        assertEquals("$2.99", skus.getById("sku_monthlysub_alt").getPrice());

        // A test purchase of the catalog SKU turns canPurchase off.
        new DisburseEntitlementCoroutine(BillingClientImpl.makeTestPurchase("sku_monthlysub_alt"), repository, null)
                .invokeSuspend(Unit.INSTANCE);
        assertFalse(skus.getById("sku_monthlysub_alt").getCanPurchase());

        // Only the catalog's SKU is disbursed.
        skus.update("sku_monthlysub_alt", true);
        // The flag was reset to true first, so disbursing this other product id would show as
        // false.
        new DisburseEntitlementCoroutine(new Purchase("{\"productId\":\"other\",\"purchaseState\":1}", ""),
                repository, null).invokeSuspend(Unit.INSTANCE);
        assertTrue(skus.getById("sku_monthlysub_alt").getCanPurchase());
        // Setting false again makes the SKU count as bought before fresh details arrive.
        skus.update("sku_monthlysub_alt", false);

        // Fresh details of a bought SKU keep it bought.
        new SkuDetailsCoroutine(details, repository, null).invokeSuspend(Unit.INSTANCE);
        assertFalse(skus.getById("sku_monthlysub_alt").getCanPurchase());
    }
}
