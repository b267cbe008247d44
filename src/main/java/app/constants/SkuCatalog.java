package app.constants;

import java.util.Collections;
import java.util.List;

/**
 * The SKUs sold in the app; the first one is the monthly subscription.
 */
public final class SkuCatalog {
    public static final SkuCatalog INSTANCE = new SkuCatalog();
    public static final List<String> skus = Collections.singletonList("sku_monthlysub_alt");
}
