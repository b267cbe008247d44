/*
 * When a purchase's SKU equals the first entry of the SKU catalog, this coroutine body reads that
 * SKU's stored details from the repository's local database. If the stored row still reports that
 * the SKU can be purchased, it writes false for that product through the DAO's update. Any other
 * SKU, or a missing row, leaves the database unchanged. invoke builds a fresh instance through
 * create and runs invokeSuspend once with Unit, and the body has no suspension point, so it
 * finishes in a single step.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.ixnevio.voicetyping.translator.tts.stt.db.LocalDatabase;
import com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails;

import app.constants.SkuCatalog;
import app.chat.history.dao.PurchaseDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixnevio.voicetyping.translator.tts.stt.repository.BillingRepository$disburseNonConsumableEntitlement$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class DisburseEntitlementCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Purchase purchase;
    public final BillingRepository repository;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invocation runs on a new copy holding the same purchase and repository, so no state
        // carries over between launches.
        return ((DisburseEntitlementCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DisburseEntitlementCoroutine(Purchase purchase, BillingRepository billingRepository, Continuation<? super DisburseEntitlementCoroutine> continuation) {
        // The arity 2 matches the two inputs of Function2, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.purchase = purchase;
        this.repository = billingRepository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisburseEntitlementCoroutine(purchase, repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure, so a failed resume never reaches the
        // database code.
        kotlin.ResultKt.throwOnFailure(result);
        String sku = purchase.getSku();
        // Only catalog index 0 gets an entitlement here; areEqual also compares safely when getSku
        // returns null.
        if (Intrinsics.areEqual(sku, SkuCatalog.skus.get(0))) {
            LocalDatabase localDatabase = repository.localDatabase;
            PurchaseDao skuDetailsDao = null;
            if (localDatabase == null) {
                // throwUninitializedPropertyAccessException always throws, so the lookup below
                // runs only once the repository has set its database.
                Intrinsics.throwUninitializedPropertyAccessException("localDatabase");
            }
            AugmentedSkuDetails skuDetails = localDatabase.getSkuDetailsDao().getById(SkuCatalog.skus.get(0));
            // The DAO returns null when it has no row for the id, for example before any details
            // for that SKU have been stored.
            if (skuDetails == null) {
                return Unit.INSTANCE;
            }
            boolean isPurchased = skuDetails.getCanPurchase();
            // The entitlement is owned now, so it can no longer be purchased
            if (isPurchased) {
                LocalDatabase localDatabase2 = repository.localDatabase;
                if (localDatabase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localDatabase");
                } else {
                    skuDetailsDao = localDatabase2.getSkuDetailsDao();
                }
                String productId = purchase.getSku();
                // Fails fast on a null SKU before it is passed to the DAO as the row key.
                Intrinsics.checkNotNullExpressionValue(productId, "purchase.sku");
                skuDetailsDao.update(productId, false);
            }
        }
        return Unit.INSTANCE;
    }
}
