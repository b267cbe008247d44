/*
 * Builds the billing view model around one process-wide BillingRepository, which is created lazily
 * under a lock on its companion. It then gives the repository a new billing client, starts its
 * connection, attaches the local database and exposes the repository's SKU details as LiveData.
 * The repository is itself passed to the billing client it owns.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.billing.BillingRepository;
import com.android.billingclient.api.BillingClientImpl;
import com.ixnevio.voicetyping.translator.tts.stt.db.LocalDatabase;
import com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class BillingViewModel extends AndroidViewModel {
    public BillingRepository billingRepository;
    public LiveData<List<AugmentedSkuDetails>> skuDetails;
    public final String tag = "BillingViewModel";

    public BillingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        BillingRepository.Companion companion = BillingRepository.companion;
        Intrinsics.checkNotNullParameter(application, "application");
        BillingRepository instance = BillingRepository.INSTANCE;
        // Double-checked creation: INSTANCE is read again inside the lock, so two view models
        // built at the same time still share one repository.
        if (instance == null) {
            synchronized (companion) {
                instance = BillingRepository.INSTANCE;
                if (instance == null) {
                    instance = new BillingRepository(application);
                    BillingRepository.INSTANCE = instance;
                }
            }
        }
        this.billingRepository = instance;
        Objects.requireNonNull(instance);
        Log.d("BillingRepository", "startDataSourceConnections");
        Context applicationContext = instance.application.getApplicationContext();
        // A null application context makes the constructor throw below, but the singleton created
        // above stays stored.
        if (applicationContext != null) {
            BillingClientImpl billingClient = new BillingClientImpl(null, applicationContext, instance);
            Intrinsics.checkNotNullExpressionValue(billingClient, "newBuilder(application.applicationContext)\n            .enablePendingPurchases() // required or app will crash\n            .setListener(this).build()");
            Intrinsics.checkNotNullParameter(billingClient, "<set-?>");
            // The client is stored on the repository before connectToBillingService is called, and
            // each construction of this view model replaces it with a new client.
            instance.billingClient = billingClient;
            instance.connectToBillingService();
            instance.localDatabase = LocalDatabase.Companion.getInstance(instance.application);
            // skuDetails is the value returned by the repository's skuDetails holder, cast to
            // LiveData, and it is set only on the success path.
            this.skuDetails = (LiveData) this.billingRepository.skuDetails.getValue();
            return;
        }
        throw new IllegalArgumentException("Please provide a valid Context.");
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Log.d(this.tag, "onCleared");
    }
}
