/*
 * Connects to the Play billing client and, once setup succeeds, asks for the details of every SKU
 * in SkuCatalog as subscriptions and for the owned subscription purchases. Purchases found at
 * setup and those arriving through onPurchasesUpdated take the same path through processPurchases.
 * The constructor sets only application, so billingClient and localDatabase must be assigned
 * before connecting or reading skuDetails. A lost connection triggers an immediate reconnect.
 */
package app.billing;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.ixnevio.voicetyping.translator.tts.stt.db.LocalDatabase;
import com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails;

import app.constants.SkuCatalog;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Talks to the billing client: queries the catalog's SKU details and the owned purchases,
 * acknowledges new purchases and keeps both in the local database, where skuDetails reads them.
 */
public final class BillingRepository implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final Companion companion = new Companion();
    public static volatile BillingRepository INSTANCE;
    /**
     * An ISO 8601 period such as P1Y2W3D: groups 2, 4 and 6 hold the years, weeks and days.
     */
    public final String REGEX = "^P((\\d+)Y)?((\\d+)W)?((\\d+)D)?";
    public final Application application;
    public BillingClient billingClient;
    public LocalDatabase localDatabase;
    /**
     * Resolved on first read from whatever localDatabase holds at that moment; after that the same
     * LiveData is returned every time.
     */
    public final Lazy<LiveData<List<AugmentedSkuDetails>>> skuDetails = LazyKt.lazy(() -> localDatabase.getSkuDetailsDao().getSkuDetails());

    public static final class Companion {
    }

    public BillingRepository(Application application) {
        this.application = application;
    }

    public final BillingClient getBillingClient() {
        return billingClient;
    }

    public final void connectToBillingService() {
        Log.d("BillingRepository", "connectToPlayBillingService");
        // Does nothing while the client is ready, so repeated calls don't open a second
        // connection.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(SkuCatalog.skus)
                    .setType(BillingClient.SkuType.SUBS).build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseHandler(this)::onSkuDetailsResponse);
            // queryPurchases answers synchronously; its list can be null, which processPurchases
            // accepts.
            processPurchases(billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList());
        } else {
            // A failed setup is only logged; nothing retries until connectToBillingService is
            // called again.
            Log.d("BillingRepository", billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Every disconnect reconnects at once, with no delay or limit.
        connectToBillingService();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A user cancellation, an error, or an OK result with no list is only logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases);
        } else {
            Log.d("BillingRepository", "onPurchasesUpdated: " + billingResult.getDebugMessage());
        }
    }

    /**
     * New purchases are acknowledged, which disburses them; acknowledged ones are disbursed again.
     */
    private void processPurchases(List<Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending and unspecified purchases are skipped; a purchase is handled only when a
            // later call sees it PURCHASED.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                // Each acknowledged purchase gets its own coroutine on a new IO scope, and the
                // loop doesn't wait for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new DisburseEntitlementCoroutine(purchase, this, null));
            } else {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                // The acknowledgement is asynchronous: PurchaseAcknowledgeCallback receives its
                // result while the loop goes on to the next purchase.
                billingClient.acknowledgePurchase(params, new PurchaseAcknowledgeCallback(purchase, this)::onAcknowledgeResponse);
            }
        }
    }
}
