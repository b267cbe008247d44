/*
 * Handles a tap on the subscription screen's buy button by starting a Play Billing purchase for
 * one fixed SKU. onClick finds that SKU's details in the view model's live list, rebuilds a
 * SkuDetails from its JSON, validates it and fills BillingFlowParams. It then checks, in order,
 * that the billing client is ready and supports subscriptions, extra params and multi-item
 * purchases. When those pass, it builds a buy-intent request, runs it on the client's executor
 * with a 5000 ms limit and opens ProxyBillingActivity with the returned PendingIntent. Failures
 * after validation are passed as a BillingResult to the client's PurchasesUpdatedListener with a
 * null purchase list, instead of being thrown.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BuyIntentExtraParamsRequest;
import com.android.billingclient.api.BuyIntentReplaceSkuRequest;
import com.android.billingclient.api.BuyIntentRequest;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.util.BillingHelper;
import com.safedk.android.utils.Logger;
import com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails;
import com.ixnevio.voicetyping.translator.tts.stt.ui.SubscriptionActivity;

import app.billing.BillingRepository;
import app.viewmodel.BillingViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the activity it was created with, which supplies the view model, the launching intent's
 * extras and the context that starts the purchase screen.
 */
public final class BuyClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public BuyClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.activity;
        BillingViewModel viewModel = subscriptionActivity.getViewModel();
        // The SKU id is fixed, and the loop takes the first entry whose getSku equals it.
        String skuId = "sku_monthlysub_alt";
        AugmentedSkuDetails augmentedSkuDetails = null;
        // If the LiveData has no value yet, or no entry matches, augmentedSkuDetails stays null.
        if (viewModel.skuDetails.getValue() != null) {
            Iterator iterator = ((List) viewModel.skuDetails.getValue()).iterator();
            while (iterator.hasNext()) {
                AugmentedSkuDetails next = (AugmentedSkuDetails) iterator.next();
                if (skuId.equals(next.getSku())) {
                    augmentedSkuDetails = next;
                    break;
                }
            }
        }
        // A missing SKU ends the tap silently: nothing is sent to the purchases listener.
        if (augmentedSkuDetails == null) {
            return;
        }

        BillingRepository billingRepository = subscriptionActivity.getViewModel().billingRepository;
        String originalJson = augmentedSkuDetails.getOriginalJson();
        // Throws NullPointerException when the augmented details carry no original JSON, before
        // any parsing.
        Objects.requireNonNull(originalJson);
        SkuDetails skuDetails;
        try {
            skuDetails = new SkuDetails(originalJson);
        } catch (JSONException e) {
            // rethrown unchecked, as the caller declares no checked exceptions
            throw sneakyThrow(e);
        }
        // The list holds exactly one element here, so the checks below pass and the multi-SKU
        // branches later on are skipped.
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        if (skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        for (int index = 0; index < skuDetailsList.size(); index++) {
            if (skuDetailsList.get(index) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // The same-type and same-package rules apply only to several SKUs. A play_pass_subs type
        // on either side of a pair exempts that pair, so "subs" with "inapp" throws but
        // "play_pass_subs" with "inapp" does not.
        if (skuDetailsList.size() > 1) {
            SkuDetails first = skuDetailsList.get(0);
            String type = first.getType();
            for (SkuDetails other : skuDetailsList) {
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                        && !type.equals(other.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = first.getSkuPackageName();
            for (SkuDetails other : skuDetailsList) {
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                        && !packageName.equals(other.getSkuPackageName())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }

        // Only the first option is derived: it is true when the first SKU's package name is
        // non-empty. No account id, profile id, replacement SKU, purchase token or proration mode
        // is set.
        BillingFlowParams flowParams = new BillingFlowParams();
        // An empty package name gives false, and a non-empty one gives true, which then requires
        // extraParamsSupported in the checks below.
        flowParams.hasSkuPackageName = !skuDetailsList.get(0).getSkuPackageName().isEmpty();
        flowParams.obfuscatedAccountId = null;
        flowParams.obfuscatedProfileId = null;
        flowParams.oldSku = null;
        flowParams.oldSkuPurchaseToken = null;
        flowParams.replaceSkusProrationMode = 0;
        flowParams.skuDetailsList = skuDetailsList;
        flowParams.vrPurchaseFlow = false;

        // The cast exposes the support flags, executor and broadcast manager. It throws
        // ClassCastException if the repository hands back a different client type.
        BillingClientImpl billingClient = (BillingClientImpl) billingRepository.getBillingClient();
        BillingResult result;
        PurchasesUpdatedListener listener;
        // When the client is not ready, no request is built and the listener hears SERVICE_DISCONNECTED.
        if (!billingClient.isReady()) {
            result = BillingResults.SERVICE_DISCONNECTED;
            // Each error result in this method goes to the listener held by the client's broadcast
            // receiver.
            listener = billingClient.broadcastManager.receiver.listener;
        } else {
            ArrayList skuList = new ArrayList();
            skuList.addAll(flowParams.skuDetailsList);
            SkuDetails firstSku = (SkuDetails) skuList.get(0);
            String itemType = firstSku.getType();
            String skuToReplace = flowParams.oldSku;
            // For example, a "subs" SKU on a client whose subscriptionsSupported flag is false
            // yields SUBSCRIPTIONS_NOT_SUPPORTED.
            if (itemType.equals("subs") && !billingClient.subscriptionsSupported) {
                BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                listener = billingClient.broadcastManager.receiver.listener;
            } else if (skuToReplace != null && !billingClient.subscriptionsUpdateSupported) {
                BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions update.");
                result = BillingResults.SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED;
                listener = billingClient.broadcastManager.receiver.listener;
            } else if ((flowParams.vrPurchaseFlow || flowParams.obfuscatedAccountId != null || flowParams.obfuscatedProfileId != null || flowParams.replaceSkusProrationMode != 0
                    || flowParams.hasSkuPackageName) && !billingClient.extraParamsSupported) {
                BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                listener = billingClient.broadcastManager.receiver.listener;
            } else if (skuList.size() <= 1 || billingClient.multiItemPurchaseSupported) {
                // Joins each SkuDetails' toString with ", ", so two SKUs A and B give "A, B". The
                // text is used only in log messages.
                String skusText = "";
                for (int index = 0; index < skuList.size(); index++) {
                    String prefix = String.valueOf(skusText);
                    String item = String.valueOf(skuList.get(index));
                    skusText = new StringBuilder(prefix.length() + item.length()).append(prefix).append(item).toString();
                    if (index < skuList.size() - 1) {
                        skusText = String.valueOf(skusText).concat(", ");
                    }
                }
                // The length is only a StringBuilder capacity hint, and the message is never cut
                // to it.
                int logLength = String.valueOf(skusText).length() + 41 + itemType.length();
                BillingHelper.logVerbose("BillingClient",
                        new StringBuilder(logLength).append("Constructing buy intent for ").append(skusText)
                                .append(", item type: ").append(itemType).toString());
                // A break out of this block leaves result set and falls through to report it to
                // the listener. The success path and the non-OK response path return inside the
                // block, so the listener is never called twice.
                launchFlow:
                {
                    Callable callable;
                    // With extra params supported, all options travel in a Bundle. Without them, only
                    // skuToReplace is consulted, to choose between the two plain requests.
                    if (billingClient.extraParamsSupported) {
                        boolean pendingPurchasesSupported = billingClient.pendingPurchasesSupported;
                        boolean pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled;
                        String libraryVersion = billingClient.libraryVersion;
                        Bundle bundle = new Bundle();
                        // The library version is always sent. The later keys are added only when
                        // their value is set.
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        int prorationMode = flowParams.replaceSkusProrationMode;
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                            bundle.putString("accountId", flowParams.obfuscatedAccountId);
                        }
                        if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                            bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                        }
                        if (flowParams.vrPurchaseFlow) {
                            bundle.putBoolean("vr", true);
                        }
                        if (!TextUtils.isEmpty(flowParams.oldSku)) {
                            bundle.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{flowParams.oldSku})));
                        }
                        if (!TextUtils.isEmpty(flowParams.oldSkuPurchaseToken)) {
                            bundle.putString("oldSkuPurchaseToken", flowParams.oldSkuPurchaseToken);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // enablePendingPurchases is sent only when the service supports and the app
                        // enables pending purchases.
                        if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        // These four lists run in parallel. The three offer lists get one entry
                        // per SKU even when it is empty ("" or 0), so index i matches SKU i.
                        // skuDetailsTokens gets only non-empty tokens and can be shorter.
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        int skuCount = skuList.size();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        for (int index = 0; index < skuCount; index++) {
                            SkuDetails sku = (SkuDetails) skuList.get(index);
                            if (!sku.parsedJson.optString("skuDetailsToken").isEmpty()) {
                                skuDetailsTokens.add(sku.parsedJson.optString("skuDetailsToken"));
                            }
                            String skuJson = sku.originalJson;
                            String offerIdToken = "";
                            try {
                                // The offer id token is read by parsing the original JSON again. A
                                // parse failure leaves it as "".
                                offerIdToken = new JSONObject(skuJson).optString("offer_id_token");
                            } catch (JSONException e) {
                                // the offer token stays empty
                            }
                            String offerId = sku.parsedJson.optString("offer_id");
                            int offerType = sku.parsedJson.optInt("offer_type");
                            offerIdTokens.add(offerIdToken);
                            // The flags are ORed, so one non-empty value on any SKU causes that
                            // whole list to be sent.
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIds.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypes.add(Integer.valueOf(offerType));
                            hasOfferType |= offerType != 0;
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        // Offer tokens need the service's support. Without it the flow stops with
                        // OFFER_ID_TOKEN_NOT_SUPPORTED and no request is made.
                        if (hasOfferIdToken) {
                            if (!billingClient.offerIdTokenSupported) {
                                result = BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                break launchFlow;
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (hasOfferId) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }
                        if (hasOfferType) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }
                        boolean hasPackageName;
                        // hasPackageName records whether skuPackageName was added, and it feeds
                        // the API version choice below.
                        if (!TextUtils.isEmpty(firstSku.getSkuPackageName())) {
                            bundle.putString("skuPackageName", firstSku.getSkuPackageName());
                            hasPackageName = true;
                        } else {
                            hasPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }
                        // The first SKU travels as a request argument. Each later SKU goes here
                        // with its type, at matching indexes.
                        if (skuList.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                            for (int index = 1; index < skuList.size(); index++) {
                                additionalSkus.add(((SkuDetails) skuList.get(index)).getSku());
                                additionalSkuTypes.add(((SkuDetails) skuList.get(index)).getType());
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                        // The proxy package comes from the PROXY_PACKAGE extra of the intent that
                        // launched the activity. Its versionName is looked up on the device, and
                        // "package not found" is sent when it is not installed.
                        if (!TextUtils.isEmpty(subscriptionActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = subscriptionActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                bundle.putString("proxyPackageVersion",
                                        billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // Checked in order: 15 when the SKU package name is supported and was added,
                        // else 9 when pending purchases are supported, else 7 for a VR flow, else 6.
                        int apiVersion = billingClient.skuPackageNameSupported && hasPackageName ? 15 : billingClient.pendingPurchasesSupported ? 9 : flowParams.vrPurchaseFlow ? 7 : 6;
                        callable = new BuyIntentExtraParamsRequest(billingClient, apiVersion, firstSku, itemType, flowParams, bundle);
                    } else {
                        // Without extra params, the replace request is used when an old SKU is
                        // set, and the plain buy-intent request otherwise. Only the first SKU and
                        // its type are passed, and the Bundle options are not sent.
                        callable = skuToReplace != null
                                ? new BuyIntentReplaceSkuRequest(billingClient, flowParams, firstSku)
                                : new BuyIntentRequest(billingClient, firstSku, itemType);
                    }
                    // The request runs with a 5000 ms limit and no callback. The get below waits
                    // the same 5000 ms, and a wait that runs out raises TimeoutException.
                    Future future = billingClient.executeAsync(callable, 5000L, null);
                    try {
                        Bundle responseBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = BillingHelper.getResponseCodeFromBundle(responseBundle, "BillingClient");
                        String debugMessage = BillingHelper.getDebugMessageFromBundle(responseBundle, "BillingClient");
                        // A non-OK code is sent to the listener with the bundle's code and debug
                        // message. The method then returns, so that failure is not reported a
                        // second time.
                        if (responseCode != BillingResponseCode.OK) {
                            BillingHelper.logWarn("BillingClient",
                                    new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                            .append(responseCode).toString());
                            BillingResult errorResult = BillingResult.newBuilder().setResponseCode(responseCode)
                                    .setDebugMessage(debugMessage).build();
                            billingClient.broadcastManager.receiver.listener.onPurchasesUpdated(errorResult, null);
                            return;
                        }
                        // On OK, the PendingIntent stored under BUY_INTENT is passed to
                        // ProxyBillingActivity, started from the subscription activity, and the
                        // method returns without calling the listener.
                        Intent intent = new Intent(subscriptionActivity, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) responseBundle.getParcelable("BUY_INTENT"));
                        startActivity(subscriptionActivity, intent);
                    } catch (TimeoutException | CancellationException ex) {
                        BillingHelper.logWarn("BillingClient",
                                new StringBuilder(String.valueOf(skusText).length() + 68)
                                        .append("Time out while launching billing flow: ; for sku: ").append(skusText)
                                        .append("; try to reconnect").toString());
                        result = BillingResults.SERVICE_TIMEOUT;
                        break launchFlow;
                    } catch (Exception ex) {
                        BillingHelper.logWarn("BillingClient",
                                new StringBuilder(String.valueOf(skusText).length() + 69)
                                        .append("Exception while launching billing flow: ; for sku: ").append(skusText)
                                        .append("; try to reconnect").toString());
                        result = BillingResults.SERVICE_DISCONNECTED;
                        break launchFlow;
                    }
                    return;
                }
                // Reached only by breaking out of the block, with result already set.
                listener = billingClient.broadcastManager.receiver.listener;
            } else {
                BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                listener = billingClient.broadcastManager.receiver.listener;
            }
        }
        // Shared reporting point for every path that has not returned. The purchase list is always
        // null here.
        listener.onPurchasesUpdated(result, null);
    }

    /**
     * Logs the call, ignores a null intent and otherwise starts the intent from the given
     * activity.
     */
    public static void startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * The cast to T is erased at runtime, so a checked exception propagates unchanged without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(e), so
     * the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
