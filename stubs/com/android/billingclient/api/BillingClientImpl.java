// Stand-in for Google Play Billing's client implementation BillingClientImpl (the SDK is not served by
// the registry). There is no Google Play behind it: it connects at once (answering on the main Looper,
// like the real asynchronous bind), answers SKU-detail queries from the class-path resource
// data/skus.json, holds no purchases except those a test makes with makeTestPurchase, and its
// buy-intent requests (BuyIntentExtraParamsRequest, BuyIntentReplaceSkuRequest, BuyIntentRequest)
// answer BILLING_UNAVAILABLE, so a purchase flow never takes payment.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.util.BillingHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The billing client the app builds. Besides the public BillingClient methods it has the fields and
 * methods that the app's inlined launchBillingFlow reads: the library version, the purchases listener
 * (broadcastManager.receiver.listener), the context, the feature flags and executeAsync(...) (runs a
 * request on the billing executor).
 */
public final class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";
    private static final String LIBRARY_VERSION = "3.0.3";
    /** Class-path resource: a JSON array of SKU objects, each one what SkuDetails(String) parses. */
    private static final String SKU_CATALOG = "data/skus.json";

    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private static final Object LOCK = new Object();
    /** Clients whose connection is set up and not ended, oldest first. */
    private static final List<BillingClientImpl> CONNECTED_CLIENTS = new ArrayList<>();
    /** Purchases made by makeTestPurchase, oldest first. */
    private static final List<StoredPurchase> PURCHASES = new ArrayList<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    /** Library version sent with buy intents. */
    public final String libraryVersion;
    /** Holds the receiver of purchase updates. */
    public final BroadcastManager broadcastManager;
    /** Application context. */
    public final Context context;
    /** The service can sell subscriptions. */
    public boolean subscriptionsSupported;
    /** The service can replace subscriptions. */
    public boolean subscriptionsUpdateSupported;
    /** The service takes extra buy-intent options (the Bundle form of the request). */
    public boolean extraParamsSupported;
    /** The service knows pending purchases. */
    public boolean pendingPurchasesSupported;
    /** The service takes offer id tokens. */
    public boolean offerIdTokenSupported;
    /** The service takes the SKU's package name. */
    public boolean skuPackageNameSupported;
    /** The service sells several items in one flow. */
    public boolean multiItemPurchaseSupported;
    /** The app accepts pending purchases. */
    public boolean pendingPurchasesEnabled;

    private volatile int state = DISCONNECTED;

    /**
     * @param version library version to report, or null for this stand-in's own
     */
    public BillingClientImpl(String version, Context context, PurchasesUpdatedListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        this.libraryVersion = version != null ? version : LIBRARY_VERSION;
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.broadcastManager = new BroadcastManager(listener);
        // the app builds its client with pending purchases enabled
        this.pendingPurchasesEnabled = true;
    }

    /**
     * Runs the request on the billing executor. If it has not finished after timeoutMillis (counted
     * on the main Looper), it is cancelled and onTimeout, if any, runs.
     */
    public Future<?> executeAsync(Callable<?> request, long timeoutMillis, final Runnable onTimeout) {
        final Future<?> future = EXECUTOR.submit(request);
        if (timeoutMillis > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    BillingHelper.logWarn(TAG, "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, timeoutMillis);
        }
        return future;
    }

    @Override
    public boolean isReady() {
        return state == CONNECTED;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            BillingHelper.logVerbose(TAG, "Service connection is valid. No need to re-initialize.");
            postToMain(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        if (state == CONNECTING) {
            BillingHelper.logWarn(TAG, "Client is already in the process of connecting to billing service.");
            postToMain(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client is already in the process of connecting to billing service.")));
            return;
        }
        if (state == CLOSED) {
            BillingHelper.logWarn(TAG, "Client was already closed and can't be reused. Please create another instance.");
            postToMain(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance.")));
            return;
        }
        state = CONNECTING;
        BillingHelper.logVerbose(TAG, "Starting in-app billing setup.");
        postToMain(() -> {
            if (state != CONNECTING) {
                // ended before the connection was set up
                return;
            }
            // the stand-in service supports every feature; what it never does is take payment
            subscriptionsSupported = true;
            subscriptionsUpdateSupported = true;
            extraParamsSupported = true;
            pendingPurchasesSupported = true;
            offerIdTokenSupported = true;
            skuPackageNameSupported = true;
            multiItemPurchaseSupported = true;
            state = CONNECTED;
            synchronized (LOCK) {
                CONNECTED_CLIENTS.add(this);
            }
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void endConnection() {
        state = CLOSED;
        synchronized (LOCK) {
            CONNECTED_CLIENTS.remove(this);
        }
    }

    /**
     * Answers with the details of those requested SKUs that data/skus.json lists under the requested
     * type, in the requested order (unknown SKUs are left out, as the store does).
     */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!isReady()) {
            postToMain(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED,
                    "Service connection is disconnected."), null));
            return;
        }
        String skuType = params.getSkuType();
        if (skuType.isEmpty()) {
            BillingHelper.logWarn(TAG, "Please fix the input params. SKU type can't be empty.");
            postToMain(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR,
                    "SKU type can't be empty."), null));
            return;
        }
        final BillingResult answer;
        final List<SkuDetails> found = new ArrayList<>();
        try {
            JSONArray catalog = readSkuCatalog();
            for (String sku : new LinkedHashSet<>(params.getSkusList())) {
                JSONObject entry = findSku(catalog, sku);
                if (entry != null && skuType.equals(entry.optString("type"))) {
                    found.add(new SkuDetails(entry.toString()));
                }
            }
            answer = result(BillingResponseCode.OK, "");
        } catch (IOException | JSONException ex) {
            BillingHelper.logWarn(TAG, "querySkuDetailsAsync got an exception: " + ex);
            postToMain(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.ERROR,
                    "Can't read the SKU catalog: " + ex.getMessage()), null));
            return;
        }
        postToMain(() -> listener.onSkuDetailsResponse(answer, found));
    }

    /**
     * The purchases of the given type that tests made with makeTestPurchase; none otherwise.
     */
    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED,
                    "Service connection is disconnected."), null);
        }
        if (skuType == null || skuType.isEmpty()) {
            BillingHelper.logWarn(TAG, "Please provide a valid SKU type.");
            return new Purchase.PurchasesResult(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Please provide a valid SKU type."), null);
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (LOCK) {
            for (StoredPurchase stored : PURCHASES) {
                if (skuType.equals(stored.skuType)) {
                    purchases.add(stored.purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), purchases);
    }

    /**
     * Marks the purchase with that token acknowledged (later queries show it so); ITEM_NOT_OWNED
     * when no purchase has that token.
     */
    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            postToMain(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED,
                    "Service connection is disconnected.")));
            return;
        }
        String token = params.getPurchaseToken();
        if (token.isEmpty()) {
            BillingHelper.logWarn(TAG, "Please provide a valid purchase token.");
            postToMain(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Invalid purchase token.")));
            return;
        }
        final BillingResult answer = acknowledge(token);
        postToMain(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private static BillingResult acknowledge(String token) {
        synchronized (LOCK) {
            for (StoredPurchase stored : PURCHASES) {
                if (token.equals(stored.purchase.getPurchaseToken())) {
                    try {
                        JSONObject json = new JSONObject(stored.purchase.getOriginalJson());
                        json.put("acknowledged", true);
                        stored.purchase = new Purchase(json.toString(), "");
                    } catch (JSONException ex) {
                        return result(BillingResponseCode.ERROR, "Can't update the purchase: " + ex.getMessage());
                    }
                    return result(BillingResponseCode.OK, "");
                }
            }
        }
        return result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
    }

    /**
     * Test-only. Makes a PURCHASED, unacknowledged purchase of {@code sku} (which data/skus.json must
     * list), keeps it for queryPurchases and acknowledgePurchase, and posts
     * onPurchasesUpdated(OK, [purchase]) to the main Looper for the purchases listener of every
     * connected client (once per listener). Nothing else in the stand-in ever makes a purchase.
     *
     * @return the purchase made
     */
    public static Purchase makeTestPurchase(String sku) {
        final List<BillingClientImpl> clients;
        final Purchase purchase;
        try {
            JSONObject entry = findSku(readSkuCatalog(), sku);
            if (entry == null) {
                throw new IllegalArgumentException("Unknown SKU: " + sku);
            }
            synchronized (LOCK) {
                clients = new ArrayList<>(CONNECTED_CLIENTS);
            }
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            if (!clients.isEmpty()) {
                json.put("packageName", clients.get(clients.size() - 1).context.getPackageName());
            }
            json.put("purchaseToken", "test-purchase-" + UUID.randomUUID());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            json.put("acknowledged", false);
            purchase = new Purchase(json.toString(), "");
            synchronized (LOCK) {
                PURCHASES.add(new StoredPurchase(entry.optString("type"), purchase));
            }
        } catch (IOException | JSONException ex) {
            throw new IllegalStateException("Can't make the test purchase", ex);
        }
        Map<PurchasesUpdatedListener, Boolean> told = new IdentityHashMap<>();
        for (int index = clients.size() - 1; index >= 0; index--) {
            final PurchasesUpdatedListener listener = clients.get(index).broadcastManager.receiver.listener;
            if (told.put(listener, Boolean.TRUE) == null) {
                postToMain(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                        new ArrayList<>(Collections.singletonList(purchase))));
            }
        }
        return purchase;
    }

    /**
     * Test-only. Forgets the purchases made by makeTestPurchase and ends every connected client, so
     * that nothing of one test reaches the next (static state outlives a Robolectric test).
     */
    public static void clearTestState() {
        List<BillingClientImpl> clients;
        synchronized (LOCK) {
            PURCHASES.clear();
            clients = new ArrayList<>(CONNECTED_CLIENTS);
        }
        for (BillingClientImpl client : clients) {
            client.endConnection();
        }
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static JSONArray readSkuCatalog() throws IOException, JSONException {
        InputStream in = BillingClientImpl.class.getClassLoader().getResourceAsStream(SKU_CATALOG);
        if (in == null) {
            throw new IOException("Missing class-path resource " + SKU_CATALOG);
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
    }

    private static JSONObject findSku(JSONArray catalog, String sku) throws JSONException {
        for (int index = 0; index < catalog.length(); index++) {
            JSONObject entry = catalog.getJSONObject(index);
            if (entry.optString("productId").equals(sku)) {
                return entry;
            }
        }
        return null;
    }

    private static final class StoredPurchase {
        final String skuType;
        Purchase purchase;

        StoredPurchase(String skuType, Purchase purchase) {
            this.skuType = skuType;
            this.purchase = purchase;
        }
    }

    /**
     * Stands in for the client's purchase-update broadcast manager.
     */
    public static final class BroadcastManager {
        public final PurchasesReceiver receiver;

        BroadcastManager(PurchasesUpdatedListener listener) {
            this.receiver = new PurchasesReceiver(listener);
        }
    }

    /**
     * Stands in for the receiver of purchase updates: it holds the app's PurchasesUpdatedListener.
     */
    public static final class PurchasesReceiver {
        public final PurchasesUpdatedListener listener;

        PurchasesReceiver(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }
    }
}
