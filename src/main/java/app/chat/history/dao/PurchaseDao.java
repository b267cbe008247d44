package app.chat.history.dao;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;
import com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails;

import java.util.List;

/**
 * Room DAO for the `AugmentedSkuDetails` table; SkuDetailsDaoImpl implements it.
 */
public interface PurchaseDao {
    LiveData<List<AugmentedSkuDetails>> getSkuDetails();

    AugmentedSkuDetails getById(String sku);

    void insert(AugmentedSkuDetails augmentedSkuDetails);

    void update(String sku, boolean canPurchase);

    /**
     * Stores the details of a SKU; a SKU already stored keeps its canPurchase flag, a new one can
     * be purchased.
     */
    void insertOrUpdate(SkuDetails skuDetails);
}
